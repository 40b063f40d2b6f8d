/*
 * Requests an Adivery interstitial and shows it as soon as it loads. The static isShow flag lets
 * only one request run at a time. init must run with the Application before showInterstitial is
 * called.
 */
package com.valsavan.app;

import android.app.Activity;
import android.app.Application;

import com.adivery.sdk.Adivery;
import com.adivery.sdk.AdiveryInterstitialCallback;
import com.adivery.sdk.AdiveryLoadedAd;

public class AdibAd {
    /**
     * Shared by all callers. It is false while a request or an ad is pending, and every callback
     * except onAdLoaded sets it back to true.
     */
    static boolean isShow = true;

    public static void init(Application ctx) {
        Adivery.configure(ctx, "YOUR_ADIVERY_APP_ID");
    }


    public static void showInterstitial(Activity ctx) {
        // A call made while isShow is false does nothing, so repeated calls during loading or
        // display do not stack requests.
        if (isShow) {
            isShow = false;
            AdiveryInterstitialCallback callback = new AdiveryInterstitialCallback() {
                // called when ad is loaded and ready to show
                @Override
                public void onAdLoaded(AdiveryLoadedAd ad) {
                    // isShow stays false here; the onAdShown or onAdShowFailed that follows
                    // restores it.
                    ad.show();
                }

                // called when ad can't be loaded
                @Override
                public void onAdLoadFailed(int errorCode) {
                    isShow = true;
                }

                // called when ad is shown to the user
                @Override
                public void onAdShown() {
                    isShow = true;
                }

                // called when ad can't be shown to the user
                @Override
                public void onAdShowFailed(int errorCode) {
                    isShow = true;
                }

                // called when user clicked the ad
                @Override
                public void onAdClicked() {
                    isShow = true;
                }

                // called when the ad is closed
                @Override
                public void onAdClosed() {
                    isShow = true;
                }
            };
            // Only the callback sets the flag back to true; if none of its methods ever runs,
            // every later call is ignored.
            Adivery.requestInterstitialAd(ctx, "YOUR_ADIVERY_INTERSTITIAL_PLACEMENT_ID", callback);
        }
    }
}
