/*
 * Native-ad view delegate: methods that pass wrapped objects, a named object, media content, or an
 * object with an int to the other side, V6, which returns the wrapper for a name, and destroy; all
 * but destroy can throw RemoteException.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract interface NativeAdViewDelegate extends IInterface {

    public abstract void O4(zzaee mediaContent)
            throws RemoteException;

    public abstract void k5(IObjectWrapper view) throws RemoteException;

    public abstract void S1(IObjectWrapper view) throws RemoteException;
    public abstract void y0(IObjectWrapper view) throws RemoteException;

    public abstract void n0(IObjectWrapper view) throws RemoteException;

    public abstract void g4(String name, IObjectWrapper view)
            throws RemoteException;

    public abstract IObjectWrapper V6(String name)
            throws RemoteException;

    public abstract void destroy();

    public abstract void N1(IObjectWrapper context, int width)
            throws RemoteException;
}
