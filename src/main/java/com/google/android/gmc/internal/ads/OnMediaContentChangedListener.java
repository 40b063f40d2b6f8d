/*
 * Listener with a single D4 callback that takes no arguments.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnMediaContentChangedListener extends IInterface {
    void D4() throws RemoteException;
}
