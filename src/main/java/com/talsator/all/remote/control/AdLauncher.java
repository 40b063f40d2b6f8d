/*
 * Shows banner and interstitial ads and puts an interstitial step in front of opening a target
 * activity. showInterstitial builds the interstitial and registers a listener. launchWithAd then
 * builds targetIntent, which the listener callbacks start, and calls show() after a two-second
 * countdown. Both methods skip ads when SplashActivity's irEmitterFound and irEmitterChecked are
 * both true, and one listener callback sets irEmitterFound. showInterstitial must run before
 * launchWithAd unless both flags are already set, because interstitialAd is otherwise still null
 * there.
 */
package com.talsator.all.remote.control;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The two-argument constructor is the only one that sets activity, so computeAdSize and showBanner
 * need instances made with it.
 */
public class AdLauncher extends Intent {
    private AdView adView;
    private InterstitialAd interstitialAd;
    private Context context;
    private FrameLayout adContainer;
    private Intent targetIntent;
    /**
     * Only launchWithAd sets this, so when it is true in the error callback, targetIntent has
     * already been built.
     */
    private Boolean launchOnAdFailure=false;
    private Activity activity;

    public AdLauncher(Context con, Activity act){
        activity=act;
        context =con;
    }

    public void showInterstitial() {
        // With both flags set no ad is built, and interstitialAd keeps whatever value it had
        // before, possibly null.
        if(SplashActivity.irEmitterFound&&SplashActivity.irEmitterChecked){
            Log.v("Already Clicked",">>>>>>>");
        }
        else {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(context.getString(R.string.google_Interstitial_id));
            interstitialAd.loadAd(new AdRequest.Builder().build());

            interstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdFailedToLoad(int i) {
                    // Every callback branch stores 2 under "nmmber" in the "Ads" preferences, so
                    // the stored value is the same whichever path runs.
                    SharedPreferences.Editor editor = context.getSharedPreferences("Ads", Context.MODE_PRIVATE).edit();
                    editor.putInt("nmmber", (2));
                    editor.apply();
                    Log.d(">>>>>", "The interstitial Error "+i);
                    if (launchOnAdFailure) {
                        context.startActivity(targetIntent);
                    }

                }
                @Override
                public void onAdLeftApplication() {
                    // The "IrC" flag only chooses the log message, because both branches write the
                    // same value.
                    if (Boolean.valueOf(context.getSharedPreferences("IrC", Context.MODE_PRIVATE).getBoolean("nmmber", false))) {
                        SharedPreferences.Editor editor = context.getSharedPreferences("Ads", Context.MODE_PRIVATE).edit();
                        editor.putInt("nmmber", (2));
                        editor.apply();
                        Log.d(">>>>", "Interstitial ad clicked! >>>> 2");

                    } else {


                        SharedPreferences.Editor editor = context.getSharedPreferences("Ads", Context.MODE_PRIVATE).edit();
                        editor.putInt("nmmber", (2));
                        editor.apply();
                        Log.d(">>>>", "Interstitial ad clicked! >>>> 3");
                    }
                    Log.d(">>>>>", "ad close");

                }
                @Override
                public void onAdClicked() {
                    // Once irEmitterChecked is also true, later showInterstitial and launchWithAd
                    // calls go straight to targetIntent without an ad.
                    SplashActivity.irEmitterFound=true;
                    if (Boolean.valueOf(context.getSharedPreferences("IrC", Context.MODE_PRIVATE).getBoolean("nmmber", false))) {
                        SharedPreferences.Editor editor = context.getSharedPreferences("Ads", Context.MODE_PRIVATE).edit();
                        editor.putInt("nmmber", (2));
                        editor.apply();
                        Log.d(">>>>", "Interstitial ad clicked! >>>> 2");

                    } else {


                        SharedPreferences.Editor editor = context.getSharedPreferences("Ads", Context.MODE_PRIVATE).edit();
                        editor.putInt("nmmber", (2));
                        editor.apply();
                        Log.d(">>>>", "Interstitial ad clicked! >>>> 3");
                    }

                }
                @Override
                public void onAdClosed() {
                    // Navigation after the ad happens here, not in launchWithAd, so launchWithAd
                    // must have set targetIntent before this callback fires.
                    context.startActivity(targetIntent);
                    ProgressDialog.show(context, "", "Setting Up Your Remote...", true);
                    }

                public void onAdLoaded() {

                    Log.d(">>>>>", "The interstitial Loaded");
                }

                public void onAdOpened() {
                    Log.d(">>>>>", "Ad Open ");
                }
            });
        }
    }

    public AdSize computeAdSize() {

        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        // getWidth returns 0 before layout, as it does right after showBanner adds the view, so
        // the screen width is used instead.
        float adWidthPixels = adContainer.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }
        // Converts pixels to density-independent units, for example a 1080-pixel width at density
        // 2.625 gives 411.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    public void showBanner(){


        adView = new AdView(context);
        adView.setAdUnitId(context.getString(R.string.google_small_banner_id));
        // The activity layout must contain ad_view_container, and clearing it first means repeated
        // calls leave exactly one banner.
        adContainer = activity.findViewById(R.id.ad_view_container);
        adContainer.removeAllViews();
        adContainer.addView(adView);

        // The size is computed only after adContainer is assigned, because computeAdSize reads its
        // width.
        AdSize adSize = computeAdSize();
        adView.setAdSize(adSize);
        adContainer.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public void launchWithAd(Class targetActivity, Boolean launchCurrentActivityOnAdFailure,String stringISend,String stringIAmWaitingFor) {
        launchOnAdFailure = launchCurrentActivityOnAdFailure;
        targetIntent= new Intent(context, targetActivity);
        targetIntent.putExtra("STRING_I_NEED", stringISend);
        targetIntent.putExtra("STRING_I_NEED_FOR_DEVICES",stringIAmWaitingFor);
        // The intent is built before the branch so every path, including the listener callbacks,
        // can start it.
        if(SplashActivity.irEmitterFound&&SplashActivity.irEmitterChecked){
context.startActivity(targetIntent);
            ProgressDialog.show(context, "", "Setting Up Your Remote...", true);
        }



        else if(interstitialAd.isLoaded()){
            // Integer division shows whole seconds, so 1999 ms left reads as 1, before onFinish
            // calls show().
            final ProgressDialog progressDialog = ProgressDialog.show(context, "", "Please wait loading ads. Seconds remaining: ", true);
            new CountDownTimer(2000, 1000) {

                public void onTick(long millisUntilFinished) {
                    progressDialog.setMessage("Please wait loading ads. Seconds remaining: "+ millisUntilFinished / 1000);
                }

                public void onFinish() {
                    progressDialog.dismiss();
                    interstitialAd.show();
                }

            }.start();
        }
        else {
            // When the interstitial is not ready, the target starts at once instead of waiting,
            // so a later load failure must not start it again.
            launchOnAdFailure = false;
            context.startActivity(targetIntent);
            ProgressDialog.show(context, "", "Setting Up Your Remote...", true);
            Log.d(">>>>>", "The interstitial wasn't loaded yet.");

        }
    }
/**
 * Leaves activity null, so instances made this way are only fit for showInterstitial and
 * launchWithAd.
 */
public AdLauncher(Context context1){
    context=context1;
}
}
