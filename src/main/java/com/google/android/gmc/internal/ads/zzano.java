/*
 * Declares the callback contract that travels with load requests. zzanm.N9 rebuilds it from an
 * incoming binder, and zzanp sends it with the other arguments. Every method may throw
 * RemoteException, since an implementation can be a proxy over a binder in another process.
 */
package com.google.android.gmc.internal.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Extending IInterface lets the result of queryLocalInterface be tested with instanceof zzano, as
 * zzanm.N9 does before it falls back to a zzanq.
 */
public interface zzano extends IInterface {
    void A1(zzve adErrorParcel) throws RemoteException;

    void A3(int i) throws RemoteException;

    void C() throws RemoteException;

    void F7(String str) throws RemoteException;

    void I3(String str) throws RemoteException;

    void Q0(zzaff customTemplateAd, String str) throws RemoteException;

    void S() throws RemoteException;

    void W0() throws RemoteException;

    void Y() throws RemoteException;

    void e0() throws RemoteException;

    void e9(zzant adListenerParcel) throws RemoteException;

    void h1() throws RemoteException;

    void i4(int i, String str) throws RemoteException;

    void j0(Bundle bundle) throws RemoteException;

    void k0() throws RemoteException;

    void k6() throws RemoteException;

    void l1(zzve adErrorParcel) throws RemoteException;

    void m0(int i) throws RemoteException;

    void p2(zzava adRewardParcel) throws RemoteException;

    void w1(zzavc nativeAdParcel) throws RemoteException;

    void w7() throws RemoteException;

    void y() throws RemoteException;

    void z(String str, String str2) throws RemoteException;

    void z0() throws RemoteException;
}
