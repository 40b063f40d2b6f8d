/*
 * An image button that, while held, reports a repeat every interval (the first one interval after
 * the press). A short tap is an ordinary click; a release after repeats is not also a click.
 */
package com.talsator.all.remote.romote.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

public class RepeatingImageButton extends AppCompatImageButton {

    public interface OnRepeatListener {
        void onRepeat(View v, long duration, int repeatCount);
    }

    /**
     * While this is null no repeats are scheduled, and touches behave as on a plain image button.
     */
    private OnRepeatListener listener;
    private long interval = 500;
    private long startTime;
    private int repeatCount;

    /**
     * Each run posts itself again, so repeats go on until ACTION_UP or ACTION_CANCEL removes it.
     * Example: an interval of 500 gives repeats about 500, 1000 and 1500 ms after the press, with
     * counts 1, 2 and 3.
     */
    private final Runnable repeater = new Runnable() {
        @Override
        public void run() {
            repeatCount++;
            listener.onRepeat(RepeatingImageButton.this, SystemClock.elapsedRealtime() - startTime, repeatCount);
            postDelayed(this, interval);
        }
    };

    public RepeatingImageButton(Context context) {
        super(context);
    }

    public RepeatingImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A new interval takes effect at the next scheduled repeat or press.
     */
    public void setRepeatListener(OnRepeatListener listener, long interval) {
        this.listener = listener;
        this.interval = interval;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Any repeat still pending from an earlier press is removed before the time and
                // count are reset.
                removeCallbacks(repeater);
                startTime = SystemClock.elapsedRealtime();
                repeatCount = 0;
                if (listener != null) {
                    postDelayed(repeater, interval);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(repeater);
                // After at least one repeat, returning true without calling super means no click
                // is performed; setPressed(false) clears the pressed state itself.
                if (repeatCount > 0) {
                    repeatCount = 0;
                    setPressed(false);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
