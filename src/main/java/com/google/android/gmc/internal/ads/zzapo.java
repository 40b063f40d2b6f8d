/*
 * Declares the RTB adapter binder interface, which zzapq calls across processes and zzapr
 * dispatches on the receiving side. It has a signals method that takes bundles, an ad size and a
 * signals callback, and load methods for banner, interstitial, native and two rewarded variants.
 * Each load method takes two strings, an ad request, a wrapped object, a typed callback and a
 * listener. The remaining members are boolean checks on wrapped objects and getters returning
 * zzaqc values and a video controller.
 */
package com.google.android.gmc.internal.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzapo extends IInterface {
    boolean o4(IObjectWrapper iObjectWrapper) throws RemoteException;

    /**
     * Unlike the load methods, r4 takes the wrapped object first and the callback last. zzapq
     * writes the fields in exactly this order.
     */
    void r4(IObjectWrapper iObjectWrapper, String str, Bundle bundle, Bundle bundle2, zzvn adSizeParcel, SignalsCallback signalsCallback) throws RemoteException;

    zzys getVideoController() throws RemoteException;

    zzaqc n1() throws RemoteException;

    boolean Z8(IObjectWrapper iObjectWrapper) throws RemoteException;

    /**
     * y6 is the only load method that also takes an ad size, and it comes after the listener.
     */
    void y6(String str, String str2, zzvk adRequestParcel, IObjectWrapper iObjectWrapper, zzapc bannerCallback, zzano mediationAdapterListener, zzvn adSizeParcel) throws RemoteException;

    void b9(String str, String str2, zzvk adRequestParcel, IObjectWrapper iObjectWrapper, zzaph interstitialCallback, zzano mediationAdapterListener) throws RemoteException;

    void K5(String str, String str2, zzvk adRequestParcel, IObjectWrapper iObjectWrapper, zzapi nativeCallback, zzano mediationAdapterListener) throws RemoteException;

    void A8(String str, String str2, zzvk adRequestParcel, IObjectWrapper iObjectWrapper, zzapn rewardedCallback, zzano mediationAdapterListener) throws RemoteException;

    /**
     * z7 has the same parameters as A8. zzapq sends it under code 16 instead of 20, so the two
     * codes must stay distinct on both sides.
     */
    void z7(String str, String str2, zzvk adRequestParcel, IObjectWrapper iObjectWrapper, zzapn rewardedCallback, zzano mediationAdapterListener) throws RemoteException;

    /**
     * U3 and G7 declare no RemoteException, unlike most members here.
     */
    void U3(IObjectWrapper iObjectWrapper);

    void G7(String[] strArr, Bundle[] bundleArr);

    void T2(String str) throws RemoteException;

    zzaqc s1() throws RemoteException;
}
