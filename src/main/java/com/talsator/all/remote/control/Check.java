/*
 * Splash step that shows a spinner dialog with a setup message, waits four seconds, then opens
 * Check1.
 */
package com.talsator.all.remote.control;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

public class Check extends AppCompatActivity {
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main1);

        progressDialog = ProgressDialog.show(this, "", "Setting Up Your Remote...", true);

        // The tick interval and the total are both 4000 ms, so onTick has nothing to do and
        // onFinish fires once after four seconds.
        new CountDownTimer(4000, 4000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Skips the launch if this screen is already closing, or was destroyed (a rotated
                // screen's new instance runs its own timer), when the timer ends.
                if (!isFinishing() && !isDestroyed()) {
                    Intent i = new Intent(Check.this, Check1.class);
                    startActivity(i);
                    progressDialog.dismiss();
                }
            }
        }.start();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        progressDialog.dismiss();
        super.onDestroy();
    }

}
