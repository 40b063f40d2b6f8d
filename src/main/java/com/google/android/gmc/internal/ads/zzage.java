/*
 * Listener with a String callback i1 and a t1 callback that takes no arguments. zzagg sends these
 * calls and zzagh receives them.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzage extends IInterface {
    void t1() throws RemoteException;

    void i1(String str) throws RemoteException;
}
