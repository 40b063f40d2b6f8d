/*
 * Receiving side of the view-holder delegate interface: N9 maps code 1 to n0, 2 to a8 and 3 to y0,
 * unwrapping a strong binder argument for codes 1 and 3.
 */
package com.google.android.gmc.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class zzaet extends zzgw
    implements zzaeq{

    public zzaet() {
        super("com.google.android.gmc.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    @Override
    protected final boolean N9(int i, Parcel paramParcel1, Parcel paramParcel2, int j)
            throws RemoteException {
        switch (i) {
            case 1:
                n0(IObjectWrapper.Stub.asInterface(paramParcel1.readStrongBinder()));
                paramParcel2.writeNoException();
                return true;
            case 2:
                // a8 reads nothing from the request parcel.
                a8();
                paramParcel2.writeNoException();
                return true;
            case 3:
                y0(IObjectWrapper.Stub.asInterface(paramParcel1.readStrongBinder()));
                paramParcel2.writeNoException();
                return true;
        }
        // Any other code returns false with nothing written.
        return false;
    }
}
