/*
 * Stand-in for Google Play services' IRewardedVideoAdListener interface.
 * The rewarded video ad listener interface (IRewardedVideoAdListener); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface zzajc extends IInterface {
}
