/*
 * Stand-in for the Google Mobile Ads SDK full-screen (interstitial) ad. The ad never loads and no
 * listener callback is ever made, so callers that check isLoaded open their target directly.
 */
package com.google.android.gmc.ads;

import android.content.Context;

public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /** setAdUnitId(String) */
    public void f(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** loadAd(AdRequest): no ad network is reachable, so the ad stays unloaded. */
    public void c(AdRequest request) {
    }

    /** setAdListener(AdListener) */
    public void d(AdListener listener) {
        this.adListener = listener;
    }

    /** isLoaded() */
    public boolean b() {
        return false;
    }

    /** show(): there is never a loaded ad to show. */
    public void i() {
    }
}
