/*
 * Sending side of the IMediationAdapter binder interface. Each zzann method fills the parcel from
 * o1 with its arguments, in the exact order the matching case of zzanm.N9 reads them. It then
 * passes that parcel with a fixed transaction code to u0 when nothing comes back, or to i0 when a
 * reply is read. Methods that return a value read it from the Parcel that i0 returns and recycle
 * it afterwards. Binder results are cast when the binder is in-process and wrapped in a proxy type
 * otherwise. Every code here must equal the case number zzanm uses.
 */
package com.google.android.gmc.internal.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/**
 * The constructor is package-private, so only code in this package can build one around a binder.
 */
public final class zzanp extends zzgu implements zzann {
    zzanp(IBinder iBinder) {
        super(iBinder, "com.google.android.gmc.ads.internal.mediation.client.IMediationAdapter");
    }

    @Override
    public final void D8(IObjectWrapper iObjectWrapper, zzvn adSizeParcel, zzvk adRequestParcel, String str, zzano mediationAdapterListener) throws RemoteException {
        // Code 1: wrapper, then the zzvn, then the zzvk, then the string, then the listener.
        // Adding, dropping or reordering a write here shifts every later read in zzanm case 1.
        Parcel parcel = o1();
        zzgv.c(parcel, iObjectWrapper);
        zzgv.d(parcel, adSizeParcel);
        zzgv.d(parcel, adRequestParcel);
        parcel.writeString(str);
        zzgv.c(parcel, mediationAdapterListener);
        u0(1, parcel);
    }

    @Override
    public final void F6(IObjectWrapper iObjectWrapper, zzvk adRequestParcel, String str, String str2, zzano mediationAdapterListener, zzadz nativeAdOptionsParcel, List<String> list) throws RemoteException {
        // Code 14 carries the most values. The zzadz and the string list come after the listener
        // because zzanm reads them last, inline in its F6 call.
        Parcel parcel = o1();
        zzgv.c(parcel, iObjectWrapper);
        zzgv.d(parcel, adRequestParcel);
        parcel.writeString(str);
        parcel.writeString(str2);
        zzgv.c(parcel, mediationAdapterListener);
        zzgv.d(parcel, nativeAdOptionsParcel);
        parcel.writeStringList(list);
        u0(14, parcel);
    }

    @Override
    public final void H9(IObjectWrapper iObjectWrapper, zzvk adRequestParcel, String str, zzano mediationAdapterListener) throws RemoteException {
        // Code 32 shares its layout with codes 3 and 28 (U2, P8), so a wrong code would reach the
        // wrong operation without any parse error.
        Parcel parcel = o1();
        zzgv.c(parcel, iObjectWrapper);
        zzgv.d(parcel, adRequestParcel);
        parcel.writeString(str);
        zzgv.c(parcel, mediationAdapterListener);
        u0(32, parcel);
    }

    @Override
    public final zzanw O5() throws RemoteException {
        zzanw nativeContentAdMapper;
        // Unlike the void calls, this goes through i0 and reads the answer from the returned
        // Parcel. A null binder gives null, and an in-process binder registered as
        // INativeContentAdMapper is cast directly. Any other binder is wrapped in a zzany.
        Parcel parcel = i0(16, o1());
        IBinder binder = parcel.readStrongBinder();
        if (binder == null) {
            nativeContentAdMapper = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gmc.ads.internal.mediation.client.INativeContentAdMapper");
            if (localInterface instanceof zzanw) {
                nativeContentAdMapper = (zzanw) localInterface;
            } else {
                nativeContentAdMapper = new zzany(binder);
            }
        }
        // Recycled only after the binder has been read out, so the parcel is never touched after
        // this line.
        parcel.recycle();
        return nativeContentAdMapper;
    }

    @Override
    public final void P() throws RemoteException {
        // Calls without arguments send the parcel from o1 unchanged; only the code, here 9,
        // identifies the operation.
        u0(9, o1());
    }

    @Override
    public final void P8(IObjectWrapper iObjectWrapper, zzvk adRequestParcel, String str, zzano mediationAdapterListener) throws RemoteException {
        Parcel parcel = o1();
        zzgv.c(parcel, iObjectWrapper);
        zzgv.d(parcel, adRequestParcel);
        parcel.writeString(str);
        zzgv.c(parcel, mediationAdapterListener);
        u0(28, parcel);
    }

    @Override
    public final void U2(IObjectWrapper iObjectWrapper, zzvk adRequestParcel, String str, zzano mediationAdapterListener) throws RemoteException {
        Parcel parcel = o1();
        zzgv.c(parcel, iObjectWrapper);
        zzgv.d(parcel, adRequestParcel);
        parcel.writeString(str);
        zzgv.c(parcel, mediationAdapterListener);
        u0(3, parcel);
    }

    @Override
    public final void U8(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel parcel = o1();
        // U8 and W5 both send a single wrapper, under codes 30 and 21; the code alone keeps them
        // apart.
        zzgv.c(parcel, iObjectWrapper);
        u0(30, parcel);
    }

    @Override
    public final void V8(IObjectWrapper iObjectWrapper, zzvn adSizeParcel, zzvk adRequestParcel, String str, String str2, zzano mediationAdapterListener) throws RemoteException {
        Parcel parcel = o1();
        zzgv.c(parcel, iObjectWrapper);
        zzgv.d(parcel, adSizeParcel);
        zzgv.d(parcel, adRequestParcel);
        parcel.writeString(str);
        parcel.writeString(str2);
        zzgv.c(parcel, mediationAdapterListener);
        u0(6, parcel);
    }

    @Override
    public final void W5(IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel parcel = o1();
        zzgv.c(parcel, iObjectWrapper);
        u0(21, parcel);
    }

    @Override
    public final zzanv X6() throws RemoteException {
        zzanv nativeAppInstallAdMapper;
        // Same resolution as O5, but with the INativeAppInstallAdMapper descriptor and the
        // zzanv/zzanx pair.
        Parcel parcel = i0(15, o1());
        IBinder binder = parcel.readStrongBinder();
        if (binder == null) {
            nativeAppInstallAdMapper = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gmc.ads.internal.mediation.client.INativeAppInstallAdMapper");
            if (localInterface instanceof zzanv) {
                nativeAppInstallAdMapper = (zzanv) localInterface;
            } else {
                nativeAppInstallAdMapper = new zzanx(binder);
            }
        }
        parcel.recycle();
        return nativeAppInstallAdMapper;
    }

    @Override
    public final void X8(zzvk adRequestParcel, String str) throws RemoteException {
        Parcel parcel = o1();
        // No wrapper here: the zzvk and then a string, matching zzanm case 11.
        zzgv.d(parcel, adRequestParcel);
        parcel.writeString(str);
        u0(11, parcel);
    }

    @Override
    public final void c5(IObjectWrapper iObjectWrapper, zzvk adRequestParcel, String str, String str2, zzano mediationAdapterListener) throws RemoteException {
        Parcel parcel = o1();
        zzgv.c(parcel, iObjectWrapper);
        zzgv.d(parcel, adRequestParcel);
        parcel.writeString(str);
        parcel.writeString(str2);
        zzgv.c(parcel, mediationAdapterListener);
        u0(7, parcel);
    }

    @Override
    public final void d0(boolean z) throws RemoteException {
        Parcel parcel = o1();
        // The flag is written with zzgv.a and read back in zzanm case 25 with zzgv.e.
        zzgv.a(parcel, z);
        u0(25, parcel);
    }

    @Override
    public final void destroy() throws RemoteException {
        u0(5, o1());
    }

    @Override
    public final IObjectWrapper e8() throws RemoteException {
        Parcel parcel = i0(2, o1());
        // The reply holds one strong binder, which IObjectWrapper.Stub.asInterface turns back into
        // a wrapper, matching what zzanm case 2 sends.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }

    @Override
    public final zzaob g2() throws RemoteException {
        zzaob unifiedNativeAdMapper;
        // Resolves the binder against IUnifiedNativeAdMapper and falls back to a zzaod, following
        // the same three-way rule as O5.
        Parcel parcel = i0(27, o1());
        IBinder binder = parcel.readStrongBinder();
        if (binder == null) {
            unifiedNativeAdMapper = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gmc.ads.internal.mediation.client.IUnifiedNativeAdMapper");
            if (localInterface instanceof zzaob) {
                unifiedNativeAdMapper = (zzaob) localInterface;
            } else {
                unifiedNativeAdMapper = new zzaod(binder);
            }
        }
        parcel.recycle();
        return unifiedNativeAdMapper;
    }

    @Override
    public final zzys getVideoController() throws RemoteException {
        Parcel parcel = i0(26, o1());
        // The binder from code 26 is handed to zzyr.O9 instead of being resolved inline.
        zzys videoController = zzyr.O9(parcel.readStrongBinder());
        parcel.recycle();
        return videoController;
    }

    @Override
    public final void h8(IObjectWrapper iObjectWrapper, zzvk adRequestParcel, String str, zzauw nativeAdMapperParcel, String str2) throws RemoteException {
        Parcel parcel = o1();
        zzgv.c(parcel, iObjectWrapper);
        zzgv.d(parcel, adRequestParcel);
        parcel.writeString(str);
        // The zzauw goes between the two strings. zzanm case 10 reads that slot with
        // readStrongBinder and passes it to zzauz.O9.
        zzgv.c(parcel, nativeAdMapperParcel);
        parcel.writeString(str2);
        u0(10, parcel);
    }

    @Override
    public final boolean isInitialized() throws RemoteException {
        // isInitialized and x4 share one shape: each reads a boolean with zzgv.e from the reply to
        // code 13 or code 22.
        Parcel parcel = i0(13, o1());
        boolean result = zzgv.e(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final zzaqc n1() throws RemoteException {
        Parcel parcel = i0(34, o1());
        // n1 and s1 differ only in their code (34 and 33). Each reads one zzaqc through
        // zzaqc.CREATOR before the parcel is recycled.
        zzaqc responseInfoParcel = zzgv.b(parcel, zzaqc.CREATOR);
        parcel.recycle();
        return responseInfoParcel;
    }

    @Override
    public final void r9(IObjectWrapper iObjectWrapper, zzajb contentMapperParcel, List<zzajj> list) throws RemoteException {
        Parcel parcel = o1();
        zzgv.c(parcel, iObjectWrapper);
        zzgv.c(parcel, contentMapperParcel);
        // The typed list goes last, because zzanm case 31 rebuilds it last with zzajj.CREATOR, so
        // the element type and position match on both ends.
        parcel.writeTypedList(list);
        u0(31, parcel);
    }

    @Override
    public final zzaqc s1() throws RemoteException {
        Parcel parcel = i0(33, o1());
        zzaqc responseInfoParcel = zzgv.b(parcel, zzaqc.CREATOR);
        parcel.recycle();
        return responseInfoParcel;
    }

    @Override
    public final void showInterstitial() throws RemoteException {
        u0(4, o1());
    }

    @Override
    public final void showVideo() throws RemoteException {
        u0(12, o1());
    }

    @Override
    public final void w() throws RemoteException {
        u0(8, o1());
    }

    @Override
    public final boolean x4() throws RemoteException {
        Parcel parcel = i0(22, o1());
        boolean result = zzgv.e(parcel);
        parcel.recycle();
        return result;
    }

    @Override
    public final void y1(IObjectWrapper iObjectWrapper, zzauw nativeAdMapperParcel, List<String> list) throws RemoteException {
        Parcel parcel = o1();
        zzgv.c(parcel, iObjectWrapper);
        zzgv.c(parcel, nativeAdMapperParcel);
        // Code 23: the string list follows the zzauw, the order zzanm case 23 reads before calling
        // y1.
        parcel.writeStringList(list);
        u0(23, parcel);
    }

    @Override
    public final Bundle zzug() throws RemoteException {
        Parcel data = o1();
        Parcel reply = i0(17, data);
        Bundle result = zzgv.b(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle getInterstitialAdapterInfo() throws RemoteException {
        Parcel data = o1();
        Parcel reply = i0(18, data);
        Bundle result = zzgv.b(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final Bundle D5() throws RemoteException {
        Parcel data = o1();
        Parcel reply = i0(19, data);
        Bundle result = zzgv.b(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void B3(zzvk adRequestParcel, String str, String str2) throws RemoteException {
        Parcel data = o1();
        zzgv.d(data, adRequestParcel);
        data.writeString(str);
        data.writeString(str2);
        u0(20, data);
    }

    @Override
    public final zzaff i3() throws RemoteException {
        Parcel data = o1();
        Parcel reply = i0(24, data);
        IBinder binder = reply.readStrongBinder();
        IInterface local = binder == null ? null
                : binder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.INativeCustomTemplateAd");
        zzaff result = binder == null ? null : local instanceof zzaff ? (zzaff) local : new zzafh(binder);
        reply.recycle();
        return result;
    }
}
