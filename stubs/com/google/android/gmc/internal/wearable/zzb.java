/*
 * Stand-in for Google Play services' wearable binder stub base.
 * The stub base of the wearable interfaces: dispatching goes to i0.
 */
package com.google.android.gmc.internal.wearable;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gmc.internal.ads.AbstractBinderStub;

public abstract class zzb extends AbstractBinderStub {
    protected zzb(String descriptor) {
        super(descriptor);
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        return i0(code, data, reply, flags);
    }

    protected abstract boolean i0(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
