/*
 * Stand-in for Google Play services' IRewardedAd stub.
 * Server side of IRewardedAd, which has no calls, and asInterface maps any binder to a
 * RewardedAd: the local object when there is one, else a proxy of the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class RewardedAdStub extends zzgw implements RewardedAd {
    public RewardedAdStub() {
        super("com.google.android.gmc.ads.internal.reward.client.IRewardedAd");
    }

    public static RewardedAd asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.reward.client.IRewardedAd");
        if (local instanceof RewardedAd) return (RewardedAd) local;
        return new RewardedAdProxy(binder);
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
