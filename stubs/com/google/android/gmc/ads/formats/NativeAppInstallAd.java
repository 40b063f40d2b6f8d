/*
 * Stand-in for the Google Mobile Ads SDK native app-install ad and the listener told when one
 * loads (c).
 */
package com.google.android.gmc.ads.formats;

public abstract class NativeAppInstallAd extends NativeAd {
    public interface OnAppInstallAdLoadedListener {
        void c(NativeAppInstallAd ad);
    }
}
