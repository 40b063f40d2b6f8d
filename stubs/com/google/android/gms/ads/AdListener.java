/*
 * Stand-in for the Google Mobile Ads SDK ad listener (callbacks an app overrides). No ad network is
 * reachable here, so the ads in this folder never call these methods; every body is empty.
 */
package com.google.android.gms.ads;

public class AdListener {

    public AdListener() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
