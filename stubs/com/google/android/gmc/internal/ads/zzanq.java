/*
 * Stand-in for Google Play services' IMediationAdapterListener proxy.
 * Client side of IMediationAdapterListener: each callback is one one-way call of its own code, in
 * the order zzano declares them (A1 = 1 … z0 = 24).
 */
package com.google.android.gmc.internal.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each method takes the Parcel that o1 returns and writes its arguments into it in parameter
 * order, so the receiving side must read them back in that same order. zzve and Bundle arguments
 * go through zzgv.d, and zzaff, zzant, zzava and zzavc arguments go through zzgv.c. Each method
 * then passes the parcel to u0 with its code and reads nothing back.
 */
public final class zzanq extends zzgu implements zzano {
    zzanq(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.mediation.client.IMediationAdapterListener");
    }

    @Override
    public final void A1(zzve adErrorParcel) throws RemoteException {
        Parcel data = o1();
        zzgv.d(data, adErrorParcel);
        u0(1, data);
    }

    @Override
    public final void A3(int i) throws RemoteException {
        Parcel data = o1();
        data.writeInt(i);
        u0(2, data);
    }

    @Override
    public final void C() throws RemoteException {
        Parcel data = o1();
        u0(3, data);
    }

    @Override
    public final void F7(String str) throws RemoteException {
        Parcel data = o1();
        data.writeString(str);
        u0(4, data);
    }

    @Override
    public final void I3(String str) throws RemoteException {
        Parcel data = o1();
        data.writeString(str);
        u0(5, data);
    }

    @Override
    public final void Q0(zzaff customTemplateAd, String str) throws RemoteException {
        Parcel data = o1();
        zzgv.c(data, customTemplateAd);
        data.writeString(str);
        u0(6, data);
    }

    @Override
    public final void S() throws RemoteException {
        Parcel data = o1();
        u0(7, data);
    }

    @Override
    public final void W0() throws RemoteException {
        Parcel data = o1();
        u0(8, data);
    }

    @Override
    public final void Y() throws RemoteException {
        Parcel data = o1();
        u0(9, data);
    }

    @Override
    public final void e0() throws RemoteException {
        Parcel data = o1();
        u0(10, data);
    }

    @Override
    public final void e9(zzant adListenerParcel) throws RemoteException {
        Parcel data = o1();
        zzgv.c(data, adListenerParcel);
        u0(11, data);
    }

    @Override
    public final void h1() throws RemoteException {
        Parcel data = o1();
        u0(12, data);
    }

    @Override
    public final void i4(int i, String str) throws RemoteException {
        Parcel data = o1();
        data.writeInt(i);
        data.writeString(str);
        u0(13, data);
    }

    @Override
    public final void j0(Bundle bundle) throws RemoteException {
        Parcel data = o1();
        zzgv.d(data, bundle);
        u0(14, data);
    }

    @Override
    public final void k0() throws RemoteException {
        Parcel data = o1();
        u0(15, data);
    }

    @Override
    public final void k6() throws RemoteException {
        Parcel data = o1();
        u0(16, data);
    }

    @Override
    public final void l1(zzve adErrorParcel) throws RemoteException {
        Parcel data = o1();
        zzgv.d(data, adErrorParcel);
        u0(17, data);
    }

    @Override
    public final void m0(int i) throws RemoteException {
        Parcel data = o1();
        data.writeInt(i);
        u0(18, data);
    }

    @Override
    public final void p2(zzava adRewardParcel) throws RemoteException {
        Parcel data = o1();
        zzgv.c(data, adRewardParcel);
        u0(19, data);
    }

    @Override
    public final void w1(zzavc nativeAdParcel) throws RemoteException {
        Parcel data = o1();
        zzgv.c(data, nativeAdParcel);
        u0(20, data);
    }

    @Override
    public final void w7() throws RemoteException {
        Parcel data = o1();
        u0(21, data);
    }

    @Override
    public final void y() throws RemoteException {
        Parcel data = o1();
        u0(22, data);
    }

    @Override
    public final void z(String str, String str2) throws RemoteException {
        Parcel data = o1();
        data.writeString(str);
        data.writeString(str2);
        u0(23, data);
    }

    @Override
    public final void z0() throws RemoteException {
        Parcel data = o1();
        u0(24, data);
    }
}
