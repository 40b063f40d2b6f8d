/*
 * Declares the native ad interface. zzagi gives each operation a transaction code when it serves
 * calls, zzagl sends those codes as the client proxy, and zzagk reads through it to build a
 * UnifiedNativeAd.
 */
package com.google.android.gmc.internal.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface zzagj extends IInterface {
    void A0();

    /**
     * zzagk.getStarRating treats a result of -1.0 as absent and returns null in its place.
     */
    double B() throws RemoteException;

    /**
     * E6 and m return untyped lists; zzagk keeps only the IBinder elements and converts each one.
     */
    List E6() throws RemoteException;

    String F() throws RemoteException;

    void F0(UnconfirmedClickListener listener);

    String G() throws RemoteException;

    zzaej I() throws RemoteException;

    void I0();

    void K(Bundle bundle);

    void K0(zzxz listener);

    void M0(zzyd reason);

    boolean T3();

    void destroy();

    String e();

    boolean g0(Bundle bundle);

    Bundle getExtras();

    zzys getVideoController() throws RemoteException;

    String h() throws RemoteException;

    String i() throws RemoteException;

    String j() throws RemoteException;

    IObjectWrapper k() throws RemoteException;

    void k9();

    zzaeb l() throws RemoteException;

    void l0(zzym listener);

    List m() throws RemoteException;

    zzyn o();

    IObjectWrapper r() throws RemoteException;

    void r0(Bundle bundle);

    String u() throws RemoteException;

    boolean u1();

    zzaee x0();
}
