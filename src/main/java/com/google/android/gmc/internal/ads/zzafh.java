/*
 * Binder proxy for the three zzaff calls that declare RemoteException, sent under the
 * INativeCustomTemplateAd descriptor with codes 4 for B0, 9 for i8 and 10 for y5. Each call reads
 * its result from the Parcel that i0 returns and then recycles that Parcel.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gmc.dynamic.IObjectWrapper;

public final class zzafh extends zzgu implements zzaff {
    zzafh(IBinder iBinder) {
        super(iBinder, "com.google.android.gmc.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public final String B0() throws RemoteException {
        Parcel reply = i0(4, o1());
        String readString = reply.readString();
        // Recycling hands the Parcel back to Android's pool, so it must come only after the string
        // has been read.
        reply.recycle();
        return readString;
    }

    @Override
    public final IObjectWrapper i8() throws RemoteException {
        Parcel reply = i0(9, o1());
        IObjectWrapper wrapper = IObjectWrapper.Stub.u0(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    @Override
    public final boolean y5(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel parcel = o1();
        zzgv.c(parcel, iObjectWrapper);
        // From here on, parcel refers to the reply, and zzgv.e reads its boolean before the Parcel
        // is recycled.
        parcel = i0(10, parcel);
        boolean result = zzgv.e(parcel);
        parcel.recycle();
        return result;
    }
}
