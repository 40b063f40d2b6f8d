/*
 * Stand-in for Google Play services' INativeAdMapper stub.
 * Server side of INativeAdMapper, which has no calls, and O9 maps any binder to a
 * zzauw: the local object when there is one, else a proxy of the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class zzauz extends zzgw implements zzauw {
    public zzauz() {
        super("com.google.android.gmc.ads.internal.mediation.client.INativeAdMapper");
    }

    public static zzauw O9(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.mediation.client.INativeAdMapper");
        if (local instanceof zzauw) return (zzauw) local;
        return new NativeAdMapperProxy(binder);
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
