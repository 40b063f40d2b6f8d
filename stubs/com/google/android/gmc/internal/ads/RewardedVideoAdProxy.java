/*
 * Stand-in for Google Play services' IRewardedVideoAd proxy.
 * Client side of IRewardedVideoAd: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class RewardedVideoAdProxy extends zzgu implements zzarj {
    RewardedVideoAdProxy(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.reward.client.IRewardedVideoAd");
    }
}
