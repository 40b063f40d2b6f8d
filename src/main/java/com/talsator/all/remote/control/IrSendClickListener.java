/*
 * Sends one fixed infrared pattern at a fixed carrier frequency when its view is clicked. onClick
 * hands off to sendCode, which looks up the platform ConsumerIrManager and, under the Android
 * API, transmits the pattern as alternating on and off durations in microseconds. A missing
 * service, a device without an emitter or any exception opens the DontHaveIr screen instead. Apart
 * from the exception path, it then shows the working and notworking views inside the view supplied
 * at construction, not the clicked view.
 */
package com.talsator.all.remote.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public class IrSendClickListener implements View.OnClickListener {
    private int frequency;
    private int[] pattern;
    private Activity activity;
    private View view;

    IrSendClickListener(int frequency, int[] pattern, View view, FragmentActivity activity) {
        this.frequency = frequency;
        this.pattern = pattern;
        this.activity = activity;
        this.view = view;
    }


    private void openDontHaveIr() {

        activity.startActivity(new Intent(activity, DontHaveIr.class));
    }

    public void sendCode() {
        ConsumerIrManager cIR = (ConsumerIrManager) activity.getSystemService(Context.CONSUMER_IR_SERVICE);
        try {
            if (cIR != null) {
                if (cIR.hasIrEmitter()) {
                    cIR.transmit(frequency, pattern);
                    view.findViewById(R.id.working).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.notworking).setVisibility(View.VISIBLE);
                } else {
                    openDontHaveIr();
                    view.findViewById(R.id.working).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.notworking).setVisibility(View.VISIBLE);
                }
            } else {
                openDontHaveIr();
                view.findViewById(R.id.working).setVisibility(View.VISIBLE);
                view.findViewById(R.id.notworking).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // An exception from the lookup, the transmit or the view updates ends here, and the
            // working and notworking views may stay hidden.
            openDontHaveIr();
        }
    }


    @Override
    public void onClick(View v) {
        sendCode();
    }
}
