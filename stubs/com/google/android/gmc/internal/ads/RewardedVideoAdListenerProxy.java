/*
 * Stand-in for Google Play services' IRewardedVideoAdListener proxy.
 * Client side of IRewardedVideoAdListener: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class RewardedVideoAdListenerProxy extends zzgu implements zzajc {
    RewardedVideoAdListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.reward.client.IRewardedVideoAdListener");
    }
}
