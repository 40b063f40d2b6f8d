/*
 * Stand-in for Google Play services' IRewardedAd proxy.
 * Client side of IRewardedAd: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class RewardedAdProxy extends zzgu implements RewardedAd {
    RewardedAdProxy(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.reward.client.IRewardedAd");
    }
}
