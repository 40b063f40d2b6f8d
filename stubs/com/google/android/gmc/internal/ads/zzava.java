/*
 * Stand-in for Google Play services' IRewardItem interface.
 * The reward item interface (IRewardItem); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface zzava extends IInterface {
}
