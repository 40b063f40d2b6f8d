/*
 * Stand-in for Google Play services' ads binder stub base (short name).
 * The stub base under its short name: dispatching goes to N9.
 */
package com.google.android.gmc.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class zzgw extends AbstractBinderStub {
    protected zzgw(String descriptor) {
        super(descriptor);
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        return N9(code, data, reply, flags);
    }

    protected abstract boolean N9(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
