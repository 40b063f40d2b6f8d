/*
 * Turns incoming code-1 calls on the ad-metadata listener descriptor into onAdMetadataChanged calls, and
 * asAdMetadataListener gives callers an AdMetadataListener2 for any binder, local or remote.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AdMetadataListenerStub extends zzgw implements AdMetadataListener2 {
    public AdMetadataListenerStub() {
        super("com.google.android.gmc.ads.internal.client.IAdMetadataListener");
    }

    public static AdMetadataListener2 asAdMetadataListener(IBinder iBinder) {
        if (iBinder == null) return null;
        // queryLocalInterface returns the in-process object registered for this descriptor, so a
        // proxy is built only when the binder is remote.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IAdMetadataListener");
        if (localInterface instanceof AdMetadataListener2) {
            return (AdMetadataListener2) localInterface;
        }
        return new AdMetadataListenerProxy(iBinder);
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 reads no arguments; any other code returns false and leaves reply untouched.
        if (code == 1) {
            onAdMetadataChanged();
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
