/*
 * Stand-in for Google Play services' IRewardedVideoCallback proxy.
 * Client side of IRewardedVideoCallback: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class RewardedVideoCallbackProxy extends zzgu implements RewardedVideoCallback {
    RewardedVideoCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.reward.client.IRewardedVideoCallback");
    }
}
