/*
 * Receiving side of the native-ad view delegate interface: N9 reads each transaction's arguments
 * from the request parcel in the order the proxy writes them, calls the matching NativeAdViewDelegate method, and
 * writes writeNoException to the reply.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class NativeAdViewDelegateStub extends zzgw
    implements NativeAdViewDelegate {

    public NativeAdViewDelegateStub() {
        super("com.google.android.gmc.ads.internal.formats.client.INativeAdViewDelegate");
    }

    @Override
    protected final boolean N9(int i, Parcel paramParcel1, Parcel paramParcel2, int j)
            throws RemoteException {
        // Cases are listed out of numeric order, but each code maps to a single method: 1 g4, 2
        // V6, 3 n0, 4 destroy, 5 N1, 6 y0, 7 S1, 8 O4, 9 k5.
        switch (i) {
            case 1:
                // The name must be read before the binder, matching the write order in the proxy's g4.
                String name = paramParcel1.readString();
                g4(name, IObjectWrapper.Stub.asInterface(paramParcel1.readStrongBinder()));

                paramParcel2.writeNoException();
                return true;
            case 2:
                // Code 2 is the only case with a result, written after writeNoException with
                // zzgv.c.
                IObjectWrapper iObjectWrapper = V6(paramParcel1.readString());
                paramParcel2.writeNoException();
                zzgv.c(paramParcel2, iObjectWrapper);

                return true;
            case 4:
                destroy();
                paramParcel2.writeNoException();
                return true;
            case 7:
                S1(IObjectWrapper.Stub.asInterface(paramParcel1.readStrongBinder()));
                paramParcel2.writeNoException();
                return true;
            case 3:
                n0(IObjectWrapper.Stub.asInterface(paramParcel1.readStrongBinder()));

                paramParcel2.writeNoException();
                return true;
            case 5:
                // Arguments are evaluated left to right, so the binder is read before the int,
                // which is the order NativeAdViewDelegateProxy.N1 writes them in.
                N1(IObjectWrapper.Stub.asInterface(paramParcel1.readStrongBinder()), paramParcel1.readInt());
                paramParcel2.writeNoException();
                return true;
            case 9:
                k5(IObjectWrapper.Stub.asInterface(paramParcel1.readStrongBinder()));

                paramParcel2.writeNoException();
                return true;
            case 6:
                y0(IObjectWrapper.Stub.asInterface(paramParcel1.readStrongBinder()));

                paramParcel2.writeNoException();
                return true;
            case 8:
                IBinder localIBinder = paramParcel1.readStrongBinder();
                // A null binder passes null to O4; a local zzaee is used directly, and any other
                // binder is wrapped in a zzaeg.
                zzaee mediaContent = null;
                if (localIBinder != null) {
                    IInterface localIInterface = localIBinder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.IMediaContent");
                    if ((localIInterface instanceof zzaee)) {
                        mediaContent = (zzaee)localIInterface;
                    } else
                        mediaContent = new zzaeg(localIBinder);
                }
                O4(mediaContent);
                paramParcel2.writeNoException();
                return true;
        }
        // Codes outside 1 to 9 return false.
        return false;
    }
}
