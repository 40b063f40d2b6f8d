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
    double getStarRating() throws RemoteException;

    /**
     * E6 and getImages return untyped lists; zzagk keeps and converts only their IBinder elements.
     */
    List E6() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    void F0(UnconfirmedClickListener listener);

    String getStore() throws RemoteException;

    zzaej getIcon() throws RemoteException;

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

    String getHeadline() throws RemoteException;

    String getCallToAction() throws RemoteException;

    String getBody() throws RemoteException;

    IObjectWrapper k() throws RemoteException;

    void k9();

    zzaeb l() throws RemoteException;

    void l0(zzym listener);

    List getImages() throws RemoteException;

    zzyn o();

    IObjectWrapper r() throws RemoteException;

    void r0(Bundle bundle);

    String getPrice() throws RemoteException;

    boolean u1();

    zzaee x0();
}
