/*
 * Stand-in for Google Play services' IRewardedAd interface.
 * The rewarded ad interface (IRewardedAd); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface RewardedAd extends IInterface {
}
