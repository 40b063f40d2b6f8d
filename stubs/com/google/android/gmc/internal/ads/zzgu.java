/*
 * Stand-in for Google Play services' ads binder proxy base (short names).
 * The proxy base under its short names: o1 = obtainData, i0 = transactForReply,
 * u0 = sendTransaction.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class zzgu extends AbstractBinderProxy {
    protected zzgu(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }

    protected final Parcel o1() {
        return obtainData();
    }

    protected final Parcel i0(int code, Parcel data) throws RemoteException {
        return transactForReply(code, data);
    }

    protected final void u0(int code, Parcel data) throws RemoteException {
        sendTransaction(code, data);
    }
}
