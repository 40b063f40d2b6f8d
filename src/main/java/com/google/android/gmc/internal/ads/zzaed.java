/*
 * Caller side of the attribution-info interface: each method sends a transaction through i0 and
 * reads the reply parcel.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class zzaed extends zzgu implements zzaeb {
    zzaed(IBinder paramIBinder) {
        super(paramIBinder, "com.google.android.gmc.ads.internal.formats.client.IAttributionInfo");
    }

    @Override
    public final String d2() throws RemoteException {
        // Code 2 matches the d2 case in zzaea.N9, which writes a single string.
        Parcel localParcel = i0(2, o1());
        String str = localParcel.readString();
        localParcel.recycle();
        return str;
    }

    @Override
    public final List<zzaej> U1() throws RemoteException {
        Parcel localParcel = i0(3, o1());
        // The code 3 reply holds the list written by writeList; zzgv.f reads it back before the
        // parcel is recycled.
        ArrayList localArrayList = zzgv.f(localParcel);
        localParcel.recycle();
        return localArrayList;
    }
}
