/*
 * Listener receiving an AdManager and an IObjectWrapper together. zzafw receives the call and zzafz
 * sends it.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzafx extends IInterface {
    void Y1(AdManager adManager, IObjectWrapper iObjectWrapper) throws RemoteException;
}
