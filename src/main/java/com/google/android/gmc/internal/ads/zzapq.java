/*
 * Client-side proxy for the RTB adapter interface, which zzapr.O9 returns when the binder is not
 * local. Each method fills a data parcel from o1 in a fixed field order and sends it under a
 * transaction code that must match a case in zzapr.N9. Void methods go through u0. Methods with a
 * result go through i0, read the returned parcel, and recycle it only after the value is
 * extracted.
 */
package com.google.android.gmc.internal.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class zzapq extends zzgu implements zzapo {
    zzapq(IBinder iBinder) {
        super(iBinder, "com.google.android.gmc.ads.internal.mediation.client.rtb.IRtbAdapter");
    }

    @Override
    public final void A8(String str, String str2, zzvk adRequestParcel, IObjectWrapper iObjectWrapper, zzapn rewardedCallback, zzano mediationAdapterListener) throws RemoteException {
        Parcel data = o1();
        // The field order is two strings, request, wrapper, callback, listener. Case 20 of
        // zzapr.N9 reads the fields back in that order, so reordering either side misaligns every
        // later field.
        data.writeString(str);
        data.writeString(str2);
        zzgv.d(data, adRequestParcel);
        zzgv.c(data, iObjectWrapper);
        zzgv.c(data, rewardedCallback);
        zzgv.c(data, mediationAdapterListener);
        // Code 20 is one of two rewarded load codes. z7 sends identical fields under 16.
        u0(20, data);
    }

    @Override
    public final void K5(String str, String str2, zzvk adRequestParcel, IObjectWrapper iObjectWrapper, zzapi nativeCallback, zzano mediationAdapterListener) throws RemoteException {
        Parcel data = o1();
        data.writeString(str);
        data.writeString(str2);
        zzgv.d(data, adRequestParcel);
        zzgv.c(data, iObjectWrapper);
        zzgv.c(data, nativeCallback);
        zzgv.c(data, mediationAdapterListener);
        // Code 18 reaches the native case, which rewraps the callback binder with
        // queryLocalInterface or a zzapk proxy.
        u0(18, data);
    }

    @Override
    public final void T2(String str) throws RemoteException {
        Parcel data = o1();
        data.writeString(str);
        // Code 19 carries just this one string.
        u0(19, data);
    }

    @Override
    public final boolean Z8(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel data = o1();
        zzgv.c(data, iObjectWrapper);
        Parcel reply = i0(17, data);
        // The boolean is read before recycle, since a recycled parcel must not be read again.
        boolean result = zzgv.e(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void b9(String str, String str2, zzvk adRequestParcel, IObjectWrapper iObjectWrapper, zzaph interstitialCallback, zzano mediationAdapterListener) throws RemoteException {
        Parcel data = o1();
        data.writeString(str);
        data.writeString(str2);
        zzgv.d(data, adRequestParcel);
        zzgv.c(data, iObjectWrapper);
        zzgv.c(data, interstitialCallback);
        zzgv.c(data, mediationAdapterListener);
        // Code 14. Unlike y6, no ad size follows the listener here.
        u0(14, data);
    }

    @Override
    public final zzys getVideoController() throws RemoteException {
        // Code 5 sends an empty data parcel. The reply slot is read as a strong binder and handed
        // to zzyr.O9, which pairs with case 5 writing the controller.
        Parcel reply = i0(5, o1());
        zzys videoController = zzyr.O9(reply.readStrongBinder());
        reply.recycle();
        return videoController;
    }

    @Override
    public final zzaqc n1() throws RemoteException {
        // n1 uses code 3 and s1 uses code 2. Both read a zzaqc through its CREATOR, so swapping
        // the codes would silently swap the results.
        Parcel reply = i0(3, o1());
        zzaqc info = zzgv.b(reply, zzaqc.CREATOR);
        reply.recycle();
        return info;
    }

    @Override
    public final boolean o4(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel data = o1();
        zzgv.c(data, iObjectWrapper);
        // o4 and Z8 have the same shape and differ only in code, 15 versus 17.
        Parcel reply = i0(15, data);
        boolean result = zzgv.e(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void r4(IObjectWrapper iObjectWrapper, String str, Bundle bundle, Bundle bundle2, zzvn adSizeParcel, SignalsCallback signalsCallback) throws RemoteException {
        // The wrapper is written first here because case 1 of zzapr.N9 reads it first.
        Parcel data = o1();
        zzgv.c(data, iObjectWrapper);
        data.writeString(str);
        zzgv.d(data, bundle);
        zzgv.d(data, bundle2);
        zzgv.d(data, adSizeParcel);
        zzgv.c(data, signalsCallback);
        // Code 1.
        u0(1, data);
    }

    @Override
    public final zzaqc s1() throws RemoteException {
        Parcel reply = i0(2, o1());
        zzaqc info = zzgv.b(reply, zzaqc.CREATOR);
        reply.recycle();
        return info;
    }

    @Override
    public final void y6(String str, String str2, zzvk adRequestParcel, IObjectWrapper iObjectWrapper, zzapc bannerCallback, zzano mediationAdapterListener, zzvn adSizeParcel) throws RemoteException {
        Parcel data = o1();
        data.writeString(str);
        data.writeString(str2);
        zzgv.d(data, adRequestParcel);
        zzgv.c(data, iObjectWrapper);
        zzgv.c(data, bannerCallback);
        zzgv.c(data, mediationAdapterListener);
        // The ad size goes last, after the listener, matching case 13, which reads it as the final
        // argument of y6.
        zzgv.d(data, adSizeParcel);
        u0(13, data);
    }

    @Override
    public final void z7(String str, String str2, zzvk adRequestParcel, IObjectWrapper iObjectWrapper, zzapn rewardedCallback, zzano mediationAdapterListener) throws RemoteException {
        Parcel data = o1();
        data.writeString(str);
        data.writeString(str2);
        zzgv.d(data, adRequestParcel);
        zzgv.c(data, iObjectWrapper);
        zzgv.c(data, rewardedCallback);
        zzgv.c(data, mediationAdapterListener);
        // Code 16. The field layout is the same as in A8.
        u0(16, data);
    }

    @Override
    public final void U3(IObjectWrapper iObjectWrapper) {
        try {
            Parcel data = o1();
            zzgv.c(data, iObjectWrapper);
            u0(10, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final void G7(String[] strArr, Bundle[] bundleArr) {
        try {
            Parcel data = o1();
            data.writeStringArray(strArr);
            data.writeTypedArray(bundleArr, 0);
            u0(11, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }
}
