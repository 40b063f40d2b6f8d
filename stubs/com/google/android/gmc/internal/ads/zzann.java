/*
 * Stand-in for Google Play services' IMediationAdapter interface.
 * IMediationAdapter: loads and shows ads of a mediation network. The transaction codes are those
 * of zzanm (code 29 is unused).
 */
package com.google.android.gmc.internal.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/**
 * Every method declares RemoteException, so a caller must handle a failed binder call on each one.
 * Seven of the methods (D8, U2, V8, c5, F6, P8, H9) take a zzano listener. h8 and y1 take a zzauw
 * instead, and r9 takes a zzajb initialization callback.
 */
public interface zzann extends IInterface {
    void D8(IObjectWrapper context, zzvn adSizeParcel, zzvk adRequestParcel, String str, zzano listener) throws RemoteException;

    IObjectWrapper e8() throws RemoteException;

    void U2(IObjectWrapper context, zzvk adRequestParcel, String str, zzano listener) throws RemoteException;

    void showInterstitial() throws RemoteException;

    void destroy() throws RemoteException;

    void V8(IObjectWrapper context, zzvn adSizeParcel, zzvk adRequestParcel, String str, String str2, zzano listener) throws RemoteException;

    void c5(IObjectWrapper context, zzvk adRequestParcel, String str, String str2, zzano listener) throws RemoteException;

    void w() throws RemoteException;

    void P() throws RemoteException;

    void h8(IObjectWrapper context, zzvk adRequestParcel, String str, zzauw nativeAdMapper, String str2) throws RemoteException;

    void X8(zzvk adRequestParcel, String str) throws RemoteException;

    void showVideo() throws RemoteException;

    boolean isInitialized() throws RemoteException;

    void F6(IObjectWrapper context, zzvk adRequestParcel, String str, String str2, zzano listener, zzadz nativeAdOptionsParcel, List<String> list) throws RemoteException;

    zzanv X6() throws RemoteException;

    zzanw O5() throws RemoteException;

    Bundle zzug() throws RemoteException;

    Bundle getInterstitialAdapterInfo() throws RemoteException;

    Bundle D5() throws RemoteException;

    void B3(zzvk adRequestParcel, String str, String str2) throws RemoteException;

    void W5(IObjectWrapper context) throws RemoteException;

    boolean x4() throws RemoteException;

    void y1(IObjectWrapper context, zzauw nativeAdMapper, List<String> list) throws RemoteException;

    zzaff i3() throws RemoteException;

    void d0(boolean value) throws RemoteException;

    zzys getVideoController() throws RemoteException;

    zzaob g2() throws RemoteException;

    void P8(IObjectWrapper context, zzvk adRequestParcel, String str, zzano listener) throws RemoteException;

    void U8(IObjectWrapper context) throws RemoteException;

    void r9(IObjectWrapper context, zzajb initializationCallback, List<zzajj> list) throws RemoteException;

    void H9(IObjectWrapper context, zzvk adRequestParcel, String str, zzano listener) throws RemoteException;

    zzaqc s1() throws RemoteException;

    zzaqc n1() throws RemoteException;
}
