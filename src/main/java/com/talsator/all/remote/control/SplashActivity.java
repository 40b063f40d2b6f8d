/*
 * Runs at startup: it works out and stores the ad mode that later screens use, then shows an
 * animated background for one second and moves on to MainActivity. Two private preference files
 * use the same key "nmmber": "IrC" holds whether an IR emitter was found, and "Ads" holds the mode
 * integer that the remote list screens read. A device with an IR emitter gets mode 1 and any other
 * device gets mode 2. A nonzero mode that is already stored is never overwritten. Any exception
 * skips the delay and goes straight to MainActivity.
 */
package com.talsator.all.remote.control;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Random;

public class SplashActivity extends AppCompatActivity {
    static Boolean irEmitterChecked = false;
    static Boolean irEmitterFound = false;
    /**
     * Inclusive bounds of the random draw below: nextInt(3) + 1 yields 1, 2 or 3.
     */
    int minChoice = 1;
    int maxChoice = 3;
    SharedPreferences adsPrefs;
    ConsumerIrManager irManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        SharedPreferences prefs = getSharedPreferences("IrC", MODE_PRIVATE);
        // Only a stored true skips the emitter check. A device without an emitter stores false, so
        // the check runs again on every launch.
        boolean irUsageChecked = prefs.getBoolean("nmmber", false);
        try {
            // The database is opened and closed once; if either step throws, the catch path runs.
            DatabaseManager dataBase = DatabaseManager.getInstance(this);
            dataBase.open();
            dataBase.close();
            adsPrefs = this.getSharedPreferences("Ads", MODE_PRIVATE);
            int adsSavedMode = adsPrefs.getInt("nmmber", 0);
                irManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
                if (!irUsageChecked) {
                    if (irManager != null)
                    {
                        if (irManager.hasIrEmitter()) {
                            SharedPreferences.Editor editor = getSharedPreferences("IrC", MODE_PRIVATE).edit();
                            editor.putBoolean("nmmber", true);
                            editor.apply();
                            // Writes mode 1 only when no mode is stored, so a mode saved earlier
                            // takes precedence.
                            if (adsSavedMode == 0) {
                                SharedPreferences.Editor adsEditor = getSharedPreferences("Ads", MODE_PRIVATE).edit();
                                adsEditor.putInt("nmmber", 1);
                                adsEditor.apply();
                            }
                            Log.v(">>>>number", "1");
                        } else
                        {
                            SharedPreferences.Editor editor = getSharedPreferences("IrC", MODE_PRIVATE).edit();
                            editor.putBoolean("nmmber", false);
                            editor.apply();
                            Random rand = new Random();
                            // Every case of the switch falls through to the same write, so the
                            // stored mode is 2 whether randomNum is 1, 2 or 3.
                            int randomNum = rand.nextInt((maxChoice - minChoice) + 1) + minChoice;
                            if (adsSavedMode == 0) {
                                switch (randomNum) {
                                    case 1:
                                    case 2:
                                    case 3:
                                    default:
                                        SharedPreferences.Editor editor1 = getSharedPreferences("Ads", MODE_PRIVATE).edit();
                                        editor1.putInt("nmmber", 2);
                                        editor1.apply();
                                        break;
                                }
                            }
                            Log.v(">>>>number", "2");
                        }
                    } else
                    {
                        // A missing ConsumerIrManager is handled the same way as having no
                        // emitter: IrC is false and mode is 2 if none is stored.
                        SharedPreferences.Editor editor = getSharedPreferences("IrC", MODE_PRIVATE).edit();
                        editor.putBoolean("nmmber", false);
                        editor.apply();
                        Random rand = new Random();
                        int randomNum = rand.nextInt((maxChoice - minChoice) + 1) + minChoice;
                        if (adsSavedMode == 0) {
                            switch (randomNum) {
                                case 1:
                                case 2:
                                case 3:
                                default:
                                    SharedPreferences.Editor editor1 = getSharedPreferences("Ads", MODE_PRIVATE).edit();
                                    editor1.putInt("nmmber", 2);
                                    editor1.apply();
                                    break;
                            }
                        }
                        Log.v(">>>>number", "2");
                    }
                }
            // Expects the window background to be an AnimationDrawable; any other drawable makes
            // this cast throw, and the catch path runs.
            AnimationDrawable animation = (AnimationDrawable) getWindow().getDecorView().getBackground();
            animation.start();
            // After 1000 ms, starts MainActivity and finishes the splash, so back does not return
            // to it.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent i = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(i);
                    finish();
                }
            }, 1000);
        } catch (Exception e) {
            // Fallback: records that no emitter was found, opens MainActivity at once and
            // finishes the splash, as the delayed path does.
            SharedPreferences.Editor editor = getSharedPreferences("IrC", MODE_PRIVATE).edit();
            editor.putBoolean("nmmber", false);
            editor.apply();
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        }
    }
}
