/*
 * Media content interface: aspect ratio, duration and Y0 as floats, a wrapped object from q3, a
 * video controller, the Z2 flag, a wrapper set through u2 and a change listener registered through
 * c8.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract interface zzaee extends IInterface {
    public abstract float getAspectRatio() throws RemoteException;

    public abstract float Y0() throws RemoteException;

    public abstract float getDuration() throws RemoteException;

    public abstract IObjectWrapper q3() throws RemoteException;

    public abstract zzys getVideoController();

    public abstract boolean Z2();

    public abstract void u2(IObjectWrapper paramIObjectWrapper);

    public abstract void c8(OnMediaContentChangedListener listener);
}
