/*
 * Binder interface with one factory call that yields a raw IBinder for an ad loader builder;
 * AdLoaderBuilderCreatorProxy implements it by sending transaction code 1.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface AdLoaderBuilderCreator extends IInterface {
  IBinder createAdLoaderBuilder(IObjectWrapper iObjectWrapper, String adUnitId,
                                                zzani adInfoParcel,
                                                int clientVersion) throws RemoteException;
}
