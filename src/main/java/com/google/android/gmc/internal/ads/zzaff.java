/*
 * Declares what a custom template ad object offers through IInterface: string and zzaej lookups by
 * key, a key list, a video controller, teardown, and IObjectWrapper exchange. Only B0, y5 and i8
 * declare RemoteException, and zzafh carries exactly those three over a binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface zzaff extends IInterface {
    List<String> L5();

    String B0() throws RemoteException;

    String n3(String key);

    zzaej M8(String key);

    void J4();

    void R6(String assetId);

    boolean T5();

    boolean h7();

    zzys getVideoController();

    void destroy();

    boolean y5(IObjectWrapper mediaView) throws RemoteException;

    void y4(IObjectWrapper overlay);

    IObjectWrapper r();

    IObjectWrapper i8() throws RemoteException;

    void n();
}
