/*
 * Forwards touch events to a TouchListener and gives one short vibration each time a drag leaves
 * the view's bounds. The listener must be set before the first touch.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TrackpadView extends View {
    private TouchListener listener;
    private boolean vibrated = false;
    private Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);

    public TrackpadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Stops ancestors from taking over drags, so a scrolling parent doesn't steal trackpad
        // gestures while the view is attached.
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getParent().requestDisallowInterceptTouchEvent(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Down, up, pointer down, pointer up, cancel and move are forwarded. Any other action is
        // consumed without being forwarded.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                listener.onTouchEvent(event);
                break;
            }

            case MotionEvent.ACTION_UP: {
                listener.onTouchEvent(event);
                break;
            }

            case MotionEvent.ACTION_POINTER_DOWN: {
                listener.onTouchEvent(event);
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                listener.onTouchEvent(event);
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                listener.onTouchEvent(event);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // getX and getY read the first pointer. Any position outside 0 to the width or
                // height counts as leaving the pad.
                if (event.getX() < 0 || event.getY() < 0 || event.getX() >= getWidth() || event.getY() >= getHeight()) {
                    vibrate();
                } else {
                    vibrated = false;
                }
                listener.onTouchEvent(event);
                break;
            }
        }

        // Returning true consumes every event, so this view keeps getting the rest of the gesture.
        return true;
    }

    /**
     * The vibrated flag limits this to one 100 ms pulse per trip outside the bounds. A move back
     * inside resets it.
     */
    private void vibrate() {
        if (!vibrated) {
            vibrator.vibrate(100);
            vibrated = true;

        }
    }

    public void setListener(TouchListener listener) {
        this.listener = listener;
    }

    public interface TouchListener {
        void onTouchEvent(MotionEvent motionEvent);
    }
}
