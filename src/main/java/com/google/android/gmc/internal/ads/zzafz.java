/*
 * Proxy for zzafx. Y1 passes adManager and then the wrapper to zzgv.c and sends code 1. zzafw.N9
 * reads the two binders in that order, so the order here must match.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class zzafz extends zzgu implements zzafx {
    zzafz(IBinder iBinder) {
        super(iBinder, "com.google.android.gmc.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
    }

    @Override
    public final void Y1(AdManager adManager, IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel data = o1();
        zzgv.c(data, adManager);
        zzgv.c(data, iObjectWrapper);
        u0(1, data);
    }
}
