/*
 * Stand-in for Google Play services' IOnPaidEventListener2 stub.
 * Server side of IOnPaidEventListener2, which has no calls, and O9 maps any binder to a
 * zzym: the local object when there is one, else a proxy of the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class zzyl extends zzgw implements zzym {
    public zzyl() {
        super("com.google.android.gmc.ads.internal.client.IOnPaidEventListener2");
    }

    public static zzym O9(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IOnPaidEventListener2");
        if (local instanceof zzym) return (zzym) local;
        return new OnPaidEventListener2Proxy(binder);
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
