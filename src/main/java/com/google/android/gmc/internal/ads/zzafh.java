/*
 * Binder proxy for the three zzaff calls that declare RemoteException, sent under the
 * INativeCustomTemplateAd descriptor with codes 4 for B0, 9 for i8 and 10 for y5. Each call reads
 * its result from the Parcel that i0 returns and then recycles that Parcel.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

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
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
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

    @Override
    public final String n3(String key) {
        try {
            Parcel data = o1();
            data.writeString(key);
            Parcel reply = i0(1, data);
            String result = reply.readString();
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return null;
    }

    @Override
    public final zzaej M8(String key) {
        try {
            Parcel data = o1();
            data.writeString(key);
            Parcel reply = i0(2, data);
            zzaej result = zzaei.O9(reply.readStrongBinder());
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return null;
    }

    @Override
    public final List<String> L5() {
        try {
            Parcel data = o1();
            Parcel reply = i0(3, data);
            List<String> result = reply.createStringArrayList();
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return null;
    }

    @Override
    public final void R6(String assetId) {
        try {
            Parcel data = o1();
            data.writeString(assetId);
            u0(5, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final void J4() {
        try {
            Parcel data = o1();
            u0(6, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final zzys getVideoController() {
        try {
            Parcel data = o1();
            Parcel reply = i0(7, data);
            zzys result = zzyr.O9(reply.readStrongBinder());
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return null;
    }

    @Override
    public final void destroy() {
        try {
            Parcel data = o1();
            u0(8, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final boolean T5() {
        try {
            Parcel data = o1();
            Parcel reply = i0(11, data);
            boolean result = zzgv.e(reply);
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return false;
    }

    @Override
    public final void y4(IObjectWrapper overlay) {
        try {
            Parcel data = o1();
            zzgv.c(data, overlay);
            u0(12, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final boolean h7() {
        try {
            Parcel data = o1();
            Parcel reply = i0(13, data);
            boolean result = zzgv.e(reply);
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return false;
    }

    @Override
    public final IObjectWrapper r() {
        try {
            Parcel data = o1();
            Parcel reply = i0(14, data);
            IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return null;
    }

    @Override
    public final void n() {
        try {
            Parcel data = o1();
            u0(15, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }
}
