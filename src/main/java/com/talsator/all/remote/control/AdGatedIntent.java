/*
 * Places an interstitial ad in front of starting another activity. showInterstitial must run first
 * to create the ad and start loading it. A later launchWithAd or launchWithAdWait call builds
 * targetIntent and then either shows the loaded ad or starts the activity at once. When an ad was
 * shown, the listener starts the activity on dismissal, or on a load error if startOnAdFailure is
 * set. The static SplashActivity.irEmitterChecked and irEmitterFound flags are shared by every
 * instance: once both are true, every method here skips ads, and a click on any ad sets
 * irEmitterFound.
 */
package com.talsator.all.remote.control;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class AdGatedIntent extends Intent {
    /**
     * Assigned by the launch methods and read by the ad listener, so a later launch overwrites it,
     * and a dismissal starts whichever target was built most recently.
     */
    Intent targetIntent;
    private InterstitialAd interstitialAd;
    private AdView bannerAd;
    /**
     * Read once in the constructor from the "IrC" preferences; within this class it only decides
     * which log line onAdClicked writes.
     */
    private Boolean previouslyClicked;
    private Context context;
    private Boolean startOnAdFailure = false;

    AdGatedIntent(Context ctx) {
        context = ctx;
        previouslyClicked = context.getSharedPreferences("IrC", Context.MODE_PRIVATE).getBoolean("nmmber", false);

    }

    void showInterstitial() {
        // When ads are suppressed, no ad is created and interstitialAd keeps its earlier value,
        // which is null on a fresh instance.
        if (SplashActivity.irEmitterChecked && SplashActivity.irEmitterFound) {
            Log.v("Already Clicked", ">>>>>>>");
        } else {
            // Instantiate an InterstitialAd object.
            interstitialAd = new InterstitialAd(context, context.getString(R.string.facebook_Interstitial_id));

            // Create the interstitial listener
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback

                    Log.d(">>>>", "Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {


                    // Navigation waits until the user closes the ad, because the target activity
                    // is started only from this callback.
                    context.startActivity(targetIntent);

                    Log.d(">>>>", "Interstitial ad dismissed.");
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    SharedPreferences.Editor editor = context.getSharedPreferences("Ads", Context.MODE_PRIVATE).edit();
                    editor.putInt("nmmber", 1);
                    editor.apply();
                    // With launchOnFailure false, a failed load does not navigate from here. A
                    // later launch call then sees isAdLoaded as false and starts the target
                    // directly.
                    if (startOnAdFailure) {
                        context.startActivity(targetIntent);
                    }

                    Log.d(">>>>", "Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    Log.d(">>>>", "Interstitial ad is loaded and ready to be displayed!" + ad);


                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback

                    SplashActivity.irEmitterFound = true;


                    // Both branches store the same value in the "Ads" preferences; they differ
                    // only in the log line.
                    if (previouslyClicked) {
                        SharedPreferences.Editor editor = context.getSharedPreferences("Ads", Context.MODE_PRIVATE).edit();
                        editor.putInt("nmmber", 1);
                        editor.apply();
                        Log.d(">>>>", "Interstitial ad clicked! >>>> 1");
                    } else {
                        SharedPreferences.Editor editor = context.getSharedPreferences("Ads", Context.MODE_PRIVATE).edit();
                        editor.putInt("nmmber", 1);
                        editor.apply();
                        Log.d(">>>>", "Interstitial ad clicked! >>>> 3");

                    }

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                    Log.d(">>>>", "Interstitial ad impression logged!");
                }
            };
            // load the interstitial ad
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig()
                            .withAdListener(interstitialAdListener)
                            .withCacheFlags(CacheFlag.ALL)
                            .build());
        }


    }

    void launchWithAdWait(final Class newClass, Boolean launchOnFailure, String value, String deviceName) {
        startOnAdFailure = launchOnFailure;


        targetIntent = new Intent(context, newClass);
        targetIntent.putExtra("STRING_I_NEED", value);
        targetIntent.putExtra("STRING_I_NEED_FOR_DEVICES", deviceName);


        // The suppression check comes first, so when showInterstitial skipped creating the ad,
        // interstitialAd is never dereferenced.
        if (SplashActivity.irEmitterChecked && SplashActivity.irEmitterFound) {
            context.startActivity(targetIntent);
        } else {

            // Requires showInterstitial to have been called earlier on this instance; otherwise
            // interstitialAd is null here.
            if (interstitialAd.isAdLoaded()) {

                final ProgressDialog progress = ProgressDialog.show(context, "", "Please wait loading ads. Seconds remaining: ", true);
                // A single 1000 ms countdown with a 1000 ms tick shows the message with "1" at
                // most once, then shows the ad; the activity starts only when the ad is dismissed.
                new CountDownTimer(1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        progress.setMessage("Please wait loading ads. Seconds remaining: " + millisUntilFinished / 1000);
                    }

                    public void onFinish() {
                        progress.dismiss();
                        interstitialAd.show();
                    }
                }.start();

            } else {
                // Started here, so a later load failure must not start it again.
                startOnAdFailure = false;
                context.startActivity(targetIntent);
            }
        }
    }

    void destroyBannerAd() {
        if (SplashActivity.irEmitterChecked && SplashActivity.irEmitterFound) {
            Log.v("Already Clicked", ">>>>>>>");
        } else {
            // Destroys the banner only when one is held and ads are not suppressed.
            if (bannerAd != null) {
                bannerAd.destroy();
            }
        }

    }

    void launchWithAd(final Class newClass, Boolean launchOnFailure, String value) {
        startOnAdFailure = launchOnFailure;


        targetIntent = new Intent(context, newClass);
        targetIntent.putExtra("STRING_I_NEED", value);

        if (SplashActivity.irEmitterChecked && SplashActivity.irEmitterFound) {
            context.startActivity(targetIntent);
        } else {

            // Same gating as launchWithAdWait, but the ad is shown with no dialog or delay and
            // only the STRING_I_NEED extra is set.
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else {
                // Started here, so a later load failure must not start it again.
                startOnAdFailure = false;
                context.startActivity(targetIntent);
            }
        }
    }
}
