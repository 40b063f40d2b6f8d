/*
 * Stand-in for Google Play services' IInitializationCallback stub.
 * Server side of IInitializationCallback, which has no calls, and O9 maps any binder to a
 * zzajb: the local object when there is one, else a proxy of the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class zzaja extends zzgw implements zzajb {
    public zzaja() {
        super("com.google.android.gmc.ads.internal.mediation.client.IInitializationCallback");
    }

    public static zzajb O9(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.mediation.client.IInitializationCallback");
        if (local instanceof zzajb) return (zzajb) local;
        return new InitializationCallbackProxy(binder);
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
