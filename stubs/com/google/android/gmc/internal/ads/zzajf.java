/*
 * Stand-in for Google Play services' IRewardedVideoAdListener stub.
 * Server side of IRewardedVideoAdListener, which has no calls, and O9 maps any binder to a
 * zzajc: the local object when there is one, else a proxy of the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class zzajf extends zzgw implements zzajc {
    public zzajf() {
        super("com.google.android.gmc.ads.internal.reward.client.IRewardedVideoAdListener");
    }

    public static zzajc O9(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.reward.client.IRewardedVideoAdListener");
        if (local instanceof zzajc) return (zzajc) local;
        return new RewardedVideoAdListenerProxy(binder);
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
