/*
 * Draws the voice orb, a view that changes its colour when active and grows with microphone level.
 * activate and deactivate switch the colour and reset the scale. Focus changes animate the scale,
 * and setSoundLevel smooths incoming levels into a scale between focusedZoom and maxZoom.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.talsator.all.remote.control.R;

public class SpeechOrbView extends FrameLayout {

    private final float focusedZoom;
    private final float maxZoom;
    private final int normalColor;
    private final int activeColor;
    private View orb;
    private int soundLevel = 0;
    private boolean active = false;

    public SpeechOrbView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpeechOrbView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.speech_orb, this, true);
        orb = findViewById(R.id.orb);
        setFocusable(true);
        setClipChildren(false);
        final Resources resources = context.getResources();
        // getFraction with base and pbase of 1 returns the resource fraction as a plain scale
        // factor.
        focusedZoom = resources.getFraction(R.fraction.speech_orb_focused_zoom, 1, 1);
        maxZoom = resources.getFraction(R.fraction.speech_orb_max_level_zoom, 1, 1);
        normalColor = resources.getColor(androidx.appcompat.R.color.primary_dark_material_dark);
        activeColor = resources.getColor(androidx.appcompat.R.color.primary_dark_material_light);
        // Every orb starts inactive, in the normal colour and at scale 1.
        deactivate();
    }

    public void activate() {
        setOrbColor(activeColor);
        orb.setScaleX(1f);
        orb.setScaleY(1f);
        active = true;
    }

    public void deactivate() {
        setOrbColor(normalColor);
        orb.setScaleX(1f);
        orb.setScaleY(1f);
        active = false;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        final float scale = gainFocus ? focusedZoom : 1f;
        orb.animate()
                .scaleX(scale)
                .scaleY(scale)
                .setDuration(200)
                .start();
    }

    /**
     * Only a GradientDrawable background is recoloured. Any other background is left as it is.
     */
    public void setOrbColor(int color) {
        final Drawable orbDrawable = orb.getBackground();
        if (orbDrawable instanceof GradientDrawable) {
            ((GradientDrawable) orbDrawable).setColor(color);
        }
    }

    /**
     * Ignored while inactive. A rise closes half the gap with integer division, and a drop decays
     * by 20%. For example, 0 then 60 gives 30, then 60 again gives 45, then 10 gives 36.
     */
    public void setSoundLevel(int level) {
        if (active) {
            if (level > soundLevel) {
                soundLevel += (level - soundLevel) / 2;
            } else {
                soundLevel = (int) (soundLevel * 0.8f);
            }
            // Expects levels from 0 to 100. A soundLevel of 50 puts the scale halfway between
            // focusedZoom and maxZoom, and 100 reaches maxZoom.
            float scale = focusedZoom + (maxZoom - focusedZoom) * soundLevel / 100f;
            orb.setScaleX(scale);
            orb.setScaleY(scale);
        }
    }

}
