/*
 * Proxy for OnPublisherAdViewLoadedListener: Y1 sends adManager, then the wrapper, as code 1. The stub's N9
 * reads the two binders in that order, so the order here must match.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class OnPublisherAdViewLoadedListenerProxy extends zzgu implements OnPublisherAdViewLoadedListener {
    OnPublisherAdViewLoadedListenerProxy(IBinder iBinder) {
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
