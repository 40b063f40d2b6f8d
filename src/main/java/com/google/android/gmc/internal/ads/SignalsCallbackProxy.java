/*
 * Proxy for a remote signals callback, which zzapr creates when an ISignalsCallback binder is not
 * local. Each callback is sent under the code SignalsCallbackStub reads it from: b8 1, a0 2, M3 3.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SignalsCallbackProxy extends zzgu implements SignalsCallback {
    SignalsCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gmc.ads.internal.mediation.client.rtb.ISignalsCallback");
    }

    @Override
    public final void b8(String str) {
        try {
            Parcel data = o1();
            data.writeString(str);
            u0(1, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final void a0(String str) {
        try {
            Parcel data = o1();
            data.writeString(str);
            u0(2, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final void M3(zzve adErrorParcel) {
        try {
            Parcel data = o1();
            zzgv.d(data, adErrorParcel);
            u0(3, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }
}
