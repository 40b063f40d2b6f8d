/*
 * Stand-in for the Google Mobile Ads SDK mute-this-ad listener.
 */
package com.google.android.gms.ads;

public interface MuteThisAdListener {
    void onAdMuted();
}
