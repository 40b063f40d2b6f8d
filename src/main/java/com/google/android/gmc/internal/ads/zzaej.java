/*
 * Native-ad image: a wrapped drawable from M4, a Uri from r1, a scale, a width and a height, each
 * a remote call that can throw RemoteException.
 */
package com.google.android.gmc.internal.ads;

import android.net.Uri;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract interface zzaej extends IInterface {
    public abstract IObjectWrapper M4() throws RemoteException;

    public abstract int getHeight() throws RemoteException;

    public abstract double getScale() throws RemoteException;

    public abstract int getWidth() throws RemoteException;

    public abstract Uri r1() throws RemoteException;
}
