/*
 * Stand-in for the Google Mobile Ads SDK mute-this-ad listener: E0 = onAdMuted.
 */
package com.google.android.gmc.ads;

public interface MuteThisAdListener {
    void E0();
}
