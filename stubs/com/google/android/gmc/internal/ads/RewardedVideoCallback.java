/*
 * Stand-in for Google Play services' IRewardedVideoCallback interface.
 * The rewarded video callback interface (IRewardedVideoCallback); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface RewardedVideoCallback extends IInterface {
}
