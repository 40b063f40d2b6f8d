/*
 * Native-ad view holder delegate: n0 and y0 pass a wrapped object and a8 takes no arguments; only
 * n0 declares RemoteException.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract interface zzaeq extends IInterface {

    public abstract void n0(IObjectWrapper binder) throws RemoteException;

    public abstract void y0(IObjectWrapper binder);

    public abstract void a8();
}
