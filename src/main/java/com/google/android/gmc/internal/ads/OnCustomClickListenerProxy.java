/*
 * Proxy for OnCustomClickListener. Q0 passes the ad to zzgv.c, then writes the string and sends
 * code 1, and the stub's N9 reads the two values back in that same order.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OnCustomClickListenerProxy extends zzgu implements OnCustomClickListener {
    OnCustomClickListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gmc.ads.internal.formats.client.IOnCustomClickListener");
    }

    @Override
    public final void Q0(zzaff ad, String str) throws RemoteException {
        Parcel data = o1();
        zzgv.c(data, ad);
        data.writeString(str);
        u0(1, data);
    }
}
