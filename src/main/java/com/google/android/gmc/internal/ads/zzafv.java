/*
 * Listener with a single D4 callback that takes no arguments; zzafu is its proxy.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzafv extends IInterface {
    void D4() throws RemoteException;
}
