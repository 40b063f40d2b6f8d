/*
 * Stand-in for Google Play services' IMuteThisAdListener2 stub.
 * Server side of IMuteThisAdListener2, which has no calls, and O9 maps any binder to a
 * zzxz: the local object when there is one, else a proxy of the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class zzyc extends zzgw implements zzxz {
    public zzyc() {
        super("com.google.android.gmc.ads.internal.client.IMuteThisAdListener2");
    }

    public static zzxz O9(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IMuteThisAdListener2");
        if (local instanceof zzxz) return (zzxz) local;
        return new MuteThisAdListener2Proxy(binder);
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
