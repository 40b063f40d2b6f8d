/*
 * Binder interface whose single call builds an ad manager and returns it as a raw IBinder;
 * AdManagerCreatorProxy sends it as transaction code 2.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface AdManagerCreator extends IInterface {
    IBinder createAdManager(IObjectWrapper iObjectWrapper, zzvn adSizeParcel, String adUnitId, zzani adInfoParcel,
                            int clientVersion, int appElement) throws RemoteException;
}
