/*
 * Sends an infrared code on click and then moves the supplied view into a checking state. The
 * construction-time string of comma-separated pulse durations is parsed into an int array and sent
 * at the given carrier frequency through ConsumerIrManager. An optional 20 ms vibration,
 * controlled by the "Vibration" preferences, plays first. A missing IR service, a missing emitter
 * or an exception from the IR calls opens DontHaveIr, yet the checking-state switch at the end
 * still runs.
 */
package com.talsator.all.remote.control;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IrTransmitWithFeedbackListener implements View.OnClickListener {
    private int frequency;
    private String code;
    private ConsumerIrManager irManager;
    private Activity activity;
    private View view;
    private int[] pattern;

    IrTransmitWithFeedbackListener(Activity a, int frequency, String code,View v) {
        activity = a;
        this.frequency = frequency;
        this.code = code;
        view = v;
    }

    private void openDontHaveIrScreen() {
        Intent i = new Intent(activity, DontHaveIr.class);
        activity.startActivity(i);
    }

    void transmitIrCodeWithFeedback() {
        Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        irManager = (ConsumerIrManager) activity.getSystemService(Context.CONSUMER_IR_SERVICE);
        SharedPreferences SP = activity.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
        // Vibration stays on unless false has been stored under "checkbox".
        boolean on = SP.getBoolean("checkbox", true);
        if (on) {
            if (v != null) {
                if (v.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else v.vibrate(20);
                }
            }
        }
        // Spaces are removed and the result is saved back to the field, so "9000, 4500" becomes
        // {9000, 4500}. An empty or non-numeric token throws NumberFormatException outside the try
        // block.
        code = code.replace(" ", "");
        List<String> items = new ArrayList<>(Arrays.asList(code.split(",")));
        pattern = new int[items.size()];
        for (int i = 0; i < items.size(); i++) {
            pattern[i] = Integer.parseInt(items.get(i));

        }
        Log.v(">>>Remote", "frequency" + frequency);
        Log.v(">>>Patturn", "frequency" + Arrays.toString(pattern));
        try {
            if (irManager != null) {
                if (irManager.hasIrEmitter()) {
                    irManager.transmit(frequency, pattern);
                    // On success the same visibility swap runs again after the try block, so
                    // success and the failure paths end with the same views showing.
                    view.findViewById(R.id.Checking).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.control).setVisibility(View.GONE);
                } else {
                    openDontHaveIrScreen();
                    Log.v("Remote", "frequency: " + frequency);
                    Log.v("Remote", "pattern: " + Arrays.toString(pattern));
                }
            } else {

                openDontHaveIrScreen();
                Log.v("Remote", "frequency: " + frequency);
                Log.v("Remote", "pattern: " + Arrays.toString(pattern));
            }
        } catch (Exception e) {
            openDontHaveIrScreen();
        }

        // Runs after every outcome, including when DontHaveIr was started. The view passed in must
        // contain both ids, or findViewById returns null and setVisibility throws
        // NullPointerException.
        view.findViewById(R.id.Checking).setVisibility(View.VISIBLE);
        view.findViewById(R.id.control).setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v) {
        transmitIrCodeWithFeedback();
    }

}
