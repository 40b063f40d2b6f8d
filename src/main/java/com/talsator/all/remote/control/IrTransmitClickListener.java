/*
 * Sends an infrared code when its view is clicked. The comma-separated pulse string given at
 * construction is parsed into an int array and passed with the carrier frequency to
 * ConsumerIrManager.transmit. A 20 ms vibration plays first unless the "checkbox" flag in the
 * "Vibration" preferences is false. If there is no IR service or emitter, or the IR calls throw,
 * the DontHaveIr activity is started instead.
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

public class IrTransmitClickListener implements View.OnClickListener {
    private int frequency;
    private String code;
    private ConsumerIrManager irManager;
    private Activity activity;
    private View view;
    private int[] pattern;

    IrTransmitClickListener(Activity a, int frequency, String code,View v) {
        activity = a;
        this.frequency = frequency;
        this.code = code;
        view = v;
    }

    private void openDontHaveIrScreen() {
        Intent i = new Intent(activity, DontHaveIr.class);
        activity.startActivity(i);
    }

    void transmitIrCode() {
        Log.v(">>>Remote", "frequency" + frequency);
        Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        irManager = (ConsumerIrManager) activity.getSystemService(Context.CONSUMER_IR_SERVICE);
        SharedPreferences SP = activity.getSharedPreferences("Vibration", Context.MODE_PRIVATE);
        // Defaults to true, so vibration plays until false has been stored under this key.
        boolean on = SP.getBoolean("checkbox", true);
        if (on) {
            if (v != null) {
                if (v.hasVibrator()) {
                    // VibrationEffect exists from API 26; older releases use the duration-only
                    // vibrate(long).
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else v.vibrate(20);
                }
            }
        }


        // Stripping spaces lets "9000, 4500, 560" split into tokens that parseInt accepts, giving
        // {9000, 4500, 560}. The stripped string is written back to the field, so later clicks
        // parse it again unchanged.
        code = code.replace(" ", "");
        List<String> items = new ArrayList<>(Arrays.asList(code.split(",")));
        pattern = new int[items.size()];
        for (int i = 0; i < items.size(); i++) {
            // An empty or non-numeric token, as in "9000,,560", makes parseInt throw
            // NumberFormatException here. This happens before the try block, so the exception
            // reaches the caller.
            pattern[i] = Integer.parseInt(items.get(i));
        }

        try {
            if (irManager != null) {
                if (irManager.hasIrEmitter()) {
                    irManager.transmit(frequency, pattern);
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
            // An exception from hasIrEmitter or transmit is handled the same way as a missing
            // emitter.
            openDontHaveIrScreen();
        }

    }

    @Override
    public void onClick(View v) {
        transmitIrCode();
    }

}
