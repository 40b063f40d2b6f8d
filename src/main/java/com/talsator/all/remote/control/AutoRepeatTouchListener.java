/*
 * Turns press-and-hold into repeated clicks. On touch down the click listener fires at once, then
 * again after initialDelay milliseconds and every interval milliseconds after that. This goes on
 * until the finger lifts, the gesture is cancelled or the view becomes disabled. For initialDelay
 * 400 and interval 100, clicks land at 0, 400, 500, 600 ms and so on.
 */
package com.talsator.all.remote.control;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class AutoRepeatTouchListener implements View.OnTouchListener{
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds this listener.
     */
    private Handler handler = new Handler();

    private int initialDelay;
    private final int interval;

    private final View.OnClickListener clickListener;

    private View pressedView;

    public AutoRepeatTouchListener(int initialDelay, int interval, View.OnClickListener clickListener) {
        if (clickListener == null)
            throw new IllegalArgumentException("null runnable");
        if (initialDelay < 0 || interval < 0)
            throw new IllegalArgumentException("negative interval");

        this.initialDelay = initialDelay;
        this.interval = interval;
        this.clickListener = clickListener;
    }

    private Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            if(pressedView.isEnabled()){
                // Scheduling the next run before calling onClick keeps the chain going at a fixed
                // interval. A disabled view ends the chain instead and clears the pressed state.
                handler.postDelayed(this,interval);
                clickListener.onClick(pressedView);
            }else{
                handler.removeCallbacks(repeatRunnable);
                pressedView.setPressed(false);
                pressedView = null;
            }
        }
    };

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Removing any pending run first stops a second down event from starting a
                // parallel chain.
                handler.removeCallbacks(repeatRunnable);
                handler.postDelayed(repeatRunnable,initialDelay);
                pressedView = view;
                pressedView.setPressed(true);
                clickListener.onClick(view);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeatRunnable);
                view.setPressed(false);
                pressedView = null;
                return true;
        }
        return false;
    }
}
