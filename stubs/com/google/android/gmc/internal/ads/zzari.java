/*
 * Stand-in for Google Play services' IRewardedVideoAd stub.
 * Server side of IRewardedVideoAd, which has no calls, and O9 maps any binder to a
 * zzarj: the local object when there is one, else a proxy of the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class zzari extends zzgw implements zzarj {
    public zzari() {
        super("com.google.android.gmc.ads.internal.reward.client.IRewardedVideoAd");
    }

    public static zzarj O9(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.reward.client.IRewardedVideoAd");
        if (local instanceof zzarj) return (zzarj) local;
        return new RewardedVideoAdProxy(binder);
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
