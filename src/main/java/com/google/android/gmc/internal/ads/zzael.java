/*
 * Caller side of the native-ad image interface: each getter sends its transaction through i0,
 * reads one value from the reply and recycles the parcel.
 */
package com.google.android.gmc.internal.ads;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class zzael extends zzgu implements zzaej {
    zzael(IBinder paramIBinder) {
        super(paramIBinder, "com.google.android.gmc.ads.internal.formats.client.INativeAdImage");
    }

    @Override
    public final IObjectWrapper M4() throws RemoteException {
        // Transaction codes match zzaei.N9: 1 M4, 2 r1, 3 getScale, 4 getWidth, 5 getHeight.
        Parcel localParcel = i0(1, o1());
        IObjectWrapper localIObjectWrapper = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(localParcel.readStrongBinder());
        localParcel.recycle();
        return localIObjectWrapper;
    }

    @Override
    public final double getScale() throws RemoteException {
        Parcel localParcel = i0(3, o1());
        double d = localParcel.readDouble();
        localParcel.recycle();
        return d;
    }

    @Override
    public final Uri r1() throws RemoteException {
        Parcel localParcel = i0(2, o1());
        // zzgv.b reads the Uri with Uri.CREATOR, mirroring zzgv.g on the receiving side.
        Uri localUri = zzgv.b(localParcel, Uri.CREATOR);
        localParcel.recycle();
        return localUri;
    }

    @Override
    public final int getHeight() throws RemoteException {
        Parcel localParcel = i0(5, o1());
        // Each value must be read before recycle, since the parcel can be reused afterwards.
        int i = localParcel.readInt();
        localParcel.recycle();
        return i;
    }

    @Override
    public final int getWidth() throws RemoteException {
        Parcel localParcel = i0(4, o1());
        int i = localParcel.readInt();
        localParcel.recycle();
        return i;
    }
}
