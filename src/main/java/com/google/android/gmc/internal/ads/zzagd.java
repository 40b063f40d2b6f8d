/*
 * Listener asked for a boolean about an IObjectWrapper. zzagc answers the call and zzagf sends it.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface zzagd extends IInterface {
    boolean t8(IObjectWrapper iObjectWrapper) throws RemoteException;
}
