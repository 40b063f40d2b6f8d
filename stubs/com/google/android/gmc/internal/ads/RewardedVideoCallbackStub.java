/*
 * Stand-in for Google Play services' IRewardedVideoCallback stub.
 * Server side of IRewardedVideoCallback, which has no calls, and asInterface maps any binder to a
 * RewardedVideoCallback: the local object when there is one, else a proxy of the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RewardedVideoCallbackStub extends zzgw implements RewardedVideoCallback {
    public RewardedVideoCallbackStub() {
        super("com.google.android.gmc.ads.internal.reward.client.IRewardedVideoCallback");
    }

    public static RewardedVideoCallback asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.reward.client.IRewardedVideoCallback");
        if (local instanceof RewardedVideoCallback) return (RewardedVideoCallback) local;
        return new RewardedVideoCallbackProxy(binder);
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
