/*
 * Stand-in for the Google Mobile Ads SDK reason a user may give for muting an ad.
 */
package com.google.android.gms.ads;

public interface MuteThisAdReason {
}
