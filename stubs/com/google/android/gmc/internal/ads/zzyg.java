/*
 * Stand-in for Google Play services' IMuteThisAdReason stub.
 * Server side of IMuteThisAdReason, which has no calls, and O9 maps any binder to a
 * zzyd: the local object when there is one, else a proxy of the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class zzyg extends zzgw implements zzyd {
    public zzyg() {
        super("com.google.android.gmc.ads.internal.client.IMuteThisAdReason");
    }

    public static zzyd O9(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IMuteThisAdReason");
        if (local instanceof zzyd) return (zzyd) local;
        return new MuteThisAdReasonProxy(binder);
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
