/*
 * Proxy for ShouldDelayBannerRenderingListener. t8 passes the wrapper to zzgv.c, sends code 2, and
 * reads the boolean reply with zzgv.e before recycling. Code 2 is the only code the stub's N9 accepts.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ShouldDelayBannerRenderingListenerProxy extends zzgu implements ShouldDelayBannerRenderingListener {
    ShouldDelayBannerRenderingListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gmc.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
    }

    @Override
    public final boolean t8(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel parcel = o1();
        zzgv.c(parcel, iObjectWrapper);
        parcel = i0(2, parcel);
        boolean result = zzgv.e(parcel);
        parcel.recycle();
        return result;
    }
}
