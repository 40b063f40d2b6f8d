/*
 * Receiving side of the attribution-info binder interface: N9 turns an incoming transaction into a
 * d2() or U1() call and writes the result into the reply, and O9 gives callers a zzaeb for any
 * IBinder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class zzaea extends zzgw implements zzaeb {
    public static zzaeb O9(IBinder paramIBinder) {
        if (paramIBinder == null) {
            return null;
        }
        // A binder in the same process yields the local object itself; otherwise calls go through
        // a zzaed over the binder.
        IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.IAttributionInfo");
        if (localIInterface instanceof zzaeb) {
            return (zzaeb)localIInterface;
        }
        return new zzaed(paramIBinder);
    }

    public zzaea() {
        super("com.google.android.gmc.ads.internal.formats.client.IAttributionInfo");
    }

    @Override
    protected final boolean N9(int i, Parcel paramParcel1, Parcel paramParcel2, int j) throws RemoteException {
        switch(i) {
            default:
                // Codes other than 2 and 3 are not handled here and return false.
                return false;
            case 2:
                String str = d2();
                paramParcel2.writeNoException();
                paramParcel2.writeString(str);
                return true;
            case 3:
                List list = U1();
                paramParcel2.writeNoException();
                paramParcel2.writeList(list);
                return true;
        }
    }
}
