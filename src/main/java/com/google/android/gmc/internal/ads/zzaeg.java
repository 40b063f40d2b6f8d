/*
 * Caller side of the media-content interface, built by zzaeh.O9 when the binder is not local; q3
 * sends transaction 4 and reads one strong binder back.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class zzaeg extends zzgu implements zzaee {
    zzaeg(IBinder paramIBinder) {
        super(paramIBinder, "com.google.android.gmc.ads.internal.formats.client.IMediaContent");
    }

    @Override
    public final IObjectWrapper q3() throws RemoteException {
        // Code 4 matches the q3 case in zzaeh.N9, which writes the wrapper with zzgv.c.
        Parcel localParcel = i0(4, o1());
        // The returned binder is turned back into an IObjectWrapper before the reply parcel is
        // recycled, since nothing more is read from it.
        IObjectWrapper localIObjectWrapper = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(localParcel.readStrongBinder());
        localParcel.recycle();
        return localIObjectWrapper;
    }

    @Override
    public final boolean Z2() {
        return false;
    }

    @Override
    public final zzys getVideoController() {
        return null;
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        return 0;
    }

    @Override
    public final float getDuration() throws RemoteException {
        return 0;
    }

    @Override
    public final float Y0() throws RemoteException {
        return 0;
    }

    @Override
    public final void c8(OnMediaContentChangedListener listener) {
    }

    @Override
    public final void u2(IObjectWrapper paramIObjectWrapper) {
    }
}
