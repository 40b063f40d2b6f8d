/*
 * Stand-in for Google Play services' IVideoController stub.
 * Server side of IVideoController, which has no calls, and O9 maps any binder to a
 * zzys: the local object when there is one, else a proxy of the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class zzyr extends zzgw implements zzys {
    public zzyr() {
        super("com.google.android.gmc.ads.internal.client.IVideoController");
    }

    public static zzys O9(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IVideoController");
        if (local instanceof zzys) return (zzys) local;
        return new VideoControllerProxy2(binder);
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
