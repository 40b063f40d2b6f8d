/*
 * Handles IMuteThisAdListener transactions by turning code 1 into onAdMuted, and
 * asMuteThisAdListener gives callers a MuteThisAdListener2 for any binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MuteThisAdListenerStub extends zzgw implements MuteThisAdListener2 {
    public MuteThisAdListenerStub() {
        super("com.google.android.gmc.ads.internal.client.IMuteThisAdListener");
    }

    public static MuteThisAdListener2 asMuteThisAdListener(IBinder iBinder) {
        // A null binder yields null, not a proxy.
        if (iBinder == null) {
            return null;
        }
        // An object in this process is returned as is; only a remote binder gets a
        // MuteThisAdListenerProxy.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IMuteThisAdListener");
        if (localInterface instanceof MuteThisAdListener2) {
            return (MuteThisAdListener2) localInterface;
        }
        return new MuteThisAdListenerProxy(iBinder);
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 reads no arguments; other codes return false.
        if (code == 1) {
            onAdMuted();
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
