/*
 * Stand-in for the Adivery ad SDK's interstitial callback.
 */
package com.adivery.sdk;

public abstract class AdiveryInterstitialCallback {

    public void onAdLoaded(AdiveryLoadedAd ad) {
    }

    public void onAdLoadFailed(int errorCode) {
    }

    public void onAdShown() {
    }

    public void onAdShowFailed(int errorCode) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
