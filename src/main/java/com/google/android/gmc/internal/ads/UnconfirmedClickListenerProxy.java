/*
 * Proxy for UnconfirmedClickListener. i1 writes its string and sends code 1, and t1 sends code 2
 * with no extra data; UnconfirmedClickListenerStub.N9 maps the same codes back.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class UnconfirmedClickListenerProxy extends zzgu implements UnconfirmedClickListener {
    UnconfirmedClickListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gmc.ads.internal.formats.client.IUnconfirmedClickListener");
    }

    @Override
    public final void i1(String str) throws RemoteException {
        Parcel data = o1();
        data.writeString(str);
        u0(1, data);
    }

    @Override
    public final void t1() throws RemoteException {
        u0(2, o1());
    }
}
