/*
 * Stand-in for the Google Mobile Ads SDK ad listener (callbacks an app overrides). No ad network is
 * reachable here, so the ads in this folder never call these methods; every body is empty.
 */
package com.google.android.gmc.ads;

public class AdListener {

    public AdListener() {
    }

    /** onAdFailedToLoad(int errorCode) */
    public void H(int errorCode) {
    }

    /** onAdLeftApplication() */
    public void O() {
    }

    /** onAdClicked() */
    public void C() {
    }

    /** onAdClosed() */
    public void y() {
    }

    /** onAdLoaded() */
    public void S() {
    }

    /** onAdOpened() */
    public void U() {
    }
}
