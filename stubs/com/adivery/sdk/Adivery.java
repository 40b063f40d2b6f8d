/*
 * Stand-in for the Adivery ad SDK. No ad network can be reached here, so every interstitial request
 * fails to load and says so to its callback.
 */
package com.adivery.sdk;

import android.app.Application;
import android.content.Context;

public class Adivery {

    public static void configure(Application application, String appId) {
    }

    public static void requestInterstitialAd(Context context, String placementId, AdiveryInterstitialCallback callback) {
        callback.onAdLoadFailed(0);
    }
}
