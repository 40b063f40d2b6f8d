/*
 * Receiving side of the native-ad image interface, plus O9, which gives callers a zzaej for an
 * IBinder: the local object when the descriptor matches in this process, otherwise a zzael proxy,
 * and null for a null binder.
 */
package com.google.android.gmc.internal.ads;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class zzaei extends zzgw implements zzaej {

    public static zzaej O9(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        } else {
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.INativeAdImage");
            return iInterface instanceof zzaej ? (zzaej)iInterface : new zzael(iBinder);
        }
    }

    public zzaei() {
        super("com.google.android.gmc.ads.internal.formats.client.INativeAdImage");
    }

    @Override
    protected final boolean N9(int code, Parcel paramParcel1, Parcel paramParcel2, int paramInt) throws RemoteException {
        switch(code) {
            default:
                // Only an unknown code returns false; every handled case breaks out to the shared
                // return true.
                return false;
            case 1:
                IObjectWrapper imageWrapper = M4();
                paramParcel2.writeNoException();
                zzgv.c(paramParcel2, imageWrapper);
                break;
            case 2:
                Uri uri = r1();
                paramParcel2.writeNoException();
                // The Uri is written with zzgv.g and read on the caller side by zzgv.b with
                // Uri.CREATOR in zzael.
                zzgv.g(paramParcel2, uri);
                break;
            case 3:
                double scale = getScale();
                paramParcel2.writeNoException();
                paramParcel2.writeDouble(scale);
                break;
            case 4:
                int width = getWidth();
                paramParcel2.writeNoException();
                paramParcel2.writeInt(width);
                break;
            case 5:
                int height = getHeight();
                paramParcel2.writeNoException();
                paramParcel2.writeInt(height);
                break;
        }
        return true;
    }
}
