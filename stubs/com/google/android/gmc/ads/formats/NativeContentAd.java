/*
 * Stand-in for the Google Mobile Ads SDK native content ad and the listener told when one loads (u).
 */
package com.google.android.gmc.ads.formats;

public abstract class NativeContentAd extends NativeAd {
    public interface OnContentAdLoadedListener {
        void u(NativeContentAd ad);
    }
}
