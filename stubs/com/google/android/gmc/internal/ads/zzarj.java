/*
 * Stand-in for Google Play services' IRewardedVideoAd interface.
 * The rewarded video ad interface (IRewardedVideoAd); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface zzarj extends IInterface {
}
