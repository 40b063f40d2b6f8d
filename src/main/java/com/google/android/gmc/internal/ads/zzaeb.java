/*
 * Attribution info: a text value from d2() and a list of images from U1(), both remote calls.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public abstract interface zzaeb extends IInterface {
    public abstract List<zzaej> U1() throws RemoteException;

    public abstract String d2() throws RemoteException;
}
