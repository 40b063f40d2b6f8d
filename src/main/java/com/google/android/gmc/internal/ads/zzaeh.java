/*
 * Receiving side of the media-content interface. N9 maps transaction codes 2 to 9 onto the zzaee
 * methods, reading any binder arguments from the request parcel and writing writeNoException
 * followed by the result into the reply. O9 does the reverse for callers, giving the local object
 * when the binder lives in this process and a zzaeg otherwise.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class zzaeh extends zzgw implements zzaee {
    public static zzaee O9(IBinder paramIBinder) {
        // A null binder gives a null interface rather than a wrapper.
        if (paramIBinder == null) {
            return null;
        }
        IInterface localIInterface = paramIBinder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.IMediaContent");
        if (localIInterface instanceof zzaee) {
            return (zzaee)localIInterface;
        }
        return new zzaeg(paramIBinder);
    }

    public zzaeh() {
        super("com.google.android.gmc.ads.internal.formats.client.IMediaContent");
    }

    @Override
    protected final boolean N9(int i, Parcel paramParcel1, Parcel paramParcel2, int j) throws RemoteException {
        float f;
        switch(i) {
            default:
                // Unknown codes return false and write nothing to the reply.
                return false;
            case 2:
                f = getAspectRatio();
                paramParcel2.writeNoException();
                paramParcel2.writeFloat(f);
                return true;
            case 3:
                // Code 3 carries one strong binder, turned into an IObjectWrapper before u2 gets
                // it.
                u2(IObjectWrapper.Stub.asInterface(paramParcel1.readStrongBinder()));
                paramParcel2.writeNoException();
                return true;
            case 4:
                IObjectWrapper localIObjectWrapper = q3();
                paramParcel2.writeNoException();
                zzgv.c(paramParcel2, localIObjectWrapper);
                return true;
            case 5:
                f = getDuration();
                paramParcel2.writeNoException();
                paramParcel2.writeFloat(f);
                return true;
            case 6:
                f = Y0();
                paramParcel2.writeNoException();
                paramParcel2.writeFloat(f);
                return true;
            case 7:
                zzys videoController = getVideoController();
                paramParcel2.writeNoException();
                // Codes 4 and 7 write interface results through zzgv.c instead of a plain value.
                zzgv.c(paramParcel2, videoController);
                return true;
            case 8:
                boolean bool = Z2();
                paramParcel2.writeNoException();
                // The Z2 flag is written by zzgv.a, the boolean counterpart of the float cases.
                zzgv.a(paramParcel2, bool);
                return true;
            case 9:
                IBinder iBinder = paramParcel1.readStrongBinder();
                // The listener binder is resolved the way O9 resolves media content: null stays
                // null, a local listener is used directly, and anything else is wrapped in the proxy.
                OnMediaContentChangedListener mediaContentChangedListener = iBinder == null
                        ? null
                        : iBinder
                        .queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.IOnMediaContentChangedListener") 
                                instanceof OnMediaContentChangedListener
                                        ? (OnMediaContentChangedListener) iBinder
                                                .queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.IOnMediaContentChangedListener")
                                        : new OnMediaContentChangedListenerProxy(iBinder);
                c8(mediaContentChangedListener);
                paramParcel2.writeNoException();
                return true;
        }
    }
}
