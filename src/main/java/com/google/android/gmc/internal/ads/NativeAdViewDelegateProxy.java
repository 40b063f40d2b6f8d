/*
 * Caller side of the native-ad view delegate interface: each method writes its arguments into a
 * parcel from o1 and sends it with the code that NativeAdViewDelegateStub.N9 expects.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class NativeAdViewDelegateProxy extends zzgu implements NativeAdViewDelegate {

    protected NativeAdViewDelegateProxy() {
        super(null, null);
    }

    NativeAdViewDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    public final void N1(IObjectWrapper context, int width) throws RemoteException {
        // Write order is part of the protocol: the wrapper comes before the int, and the stub reads
        // them in the same order.
        Parcel localParcel = o1();
        zzgv.c(localParcel, context);
        localParcel.writeInt(width);
        // Methods with no result send through u0 and read nothing back.
        u0(5, localParcel);
    }

    @Override
    public final void S1(IObjectWrapper view) throws RemoteException {
        Parcel localParcel = o1();
        zzgv.c(localParcel, view);
        u0(7, localParcel);
    }

    @Override
    public final IObjectWrapper V6(String name) throws RemoteException {
        // V6 is the only method that uses i0, because it needs the strong binder in the reply.
        Parcel localParcel = o1();
        localParcel.writeString(name);
        localParcel = i0(2, localParcel);
        IObjectWrapper localIObjectWrapper = com.google.android.gms.dynamic.IObjectWrapper.Stub
                .asInterface(localParcel.readStrongBinder());
        localParcel.recycle();
        return localIObjectWrapper;
    }

    @Override
    public final void g4(String paramString, IObjectWrapper paramIObjectWrapper)
            throws RemoteException {
        Parcel localParcel = o1();
        // The name goes first, then the wrapper, as NativeAdViewDelegateStub case 1 reads them.
        localParcel.writeString(paramString);
        zzgv.c(localParcel, paramIObjectWrapper);
        u0(1, localParcel);
    }

    @Override
    public final void k5(IObjectWrapper view) throws RemoteException {
        Parcel localParcel = o1();
        zzgv.c(localParcel, view);
        u0(9, localParcel);
    }

    @Override
    public final void n0(IObjectWrapper view) throws RemoteException {
        Parcel localParcel = o1();
        zzgv.c(localParcel, view);
        u0(3, localParcel);
    }

    @Override
    public final void y0(IObjectWrapper paramIObjectWrapper) throws RemoteException {
        Parcel localParcel = o1();
        zzgv.c(localParcel, paramIObjectWrapper);
        u0(6, localParcel);
    }

    @Override
    public final void O4(zzaee mediaContent) throws RemoteException {
        Parcel localParcel = o1();
        // The media content is written through zzgv.c; on the receiving side, code 8 resolves it
        // back to a zzaee or a zzaeg.
        zzgv.c(localParcel, mediaContent);
        u0(8, localParcel);
    }

    @Override
    public final void destroy() {
        try {
            u0(4, o1());
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }
}
