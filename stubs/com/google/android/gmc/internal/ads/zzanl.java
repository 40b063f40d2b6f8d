/*
 * Stand-in for Google Play services' IAdapterCreator stub.
 * Server side of IAdapterCreator, which has no calls, and O9 maps any binder to a
 * zzani: the local object when there is one, else a proxy of the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class zzanl extends zzgw implements zzani {
    public zzanl() {
        super("com.google.android.gmc.ads.internal.mediation.client.IAdapterCreator");
    }

    public static zzani O9(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.mediation.client.IAdapterCreator");
        if (local instanceof zzani) return (zzani) local;
        return new AdapterCreatorProxy(binder);
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
