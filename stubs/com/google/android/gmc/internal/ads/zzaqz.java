/*
 * Stand-in for Google Play services' IAdInspector stub.
 * Server side of IAdInspector, which has no calls, and O9 maps any binder to a
 * zzaqw: the local object when there is one, else a proxy of the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class zzaqz extends zzgw implements zzaqw {
    public zzaqz() {
        super("com.google.android.gmc.ads.internal.client.IAdInspector");
    }

    public static zzaqw O9(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IAdInspector");
        if (local instanceof zzaqw) return (zzaqw) local;
        return new AdInspectorProxy(binder);
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
