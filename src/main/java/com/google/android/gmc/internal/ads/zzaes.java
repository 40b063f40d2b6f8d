/*
 * Caller side of the view-holder delegate interface; n0, a8 and y0 send transactions 1, 2 and 3.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class zzaes extends zzgu implements zzaeq {

    protected zzaes() {
        super(null, null);
    }

    zzaes(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    @Override
    public final void n0(IObjectWrapper binder)
            throws RemoteException {
        // Code 1 is read back in zzaet.N9 as a strong binder and passed to n0.
        Parcel localParcel = o1();
        zzgv.c(localParcel, binder);
        u0(1, localParcel);
    }

    @Override
    public final void y0(IObjectWrapper binder) {
        try {
            Parcel localParcel = o1();
            zzgv.c(localParcel, binder);
            u0(3, localParcel);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final void a8() {
        try {
            u0(2, o1());
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }
}
