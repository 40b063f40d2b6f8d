/*
 * Listener with a String callback i1 and a t1 callback without arguments. The proxy sends these
 * calls and UnconfirmedClickListenerStub receives them.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface UnconfirmedClickListener extends IInterface {
    void t1() throws RemoteException;

    void i1(String str) throws RemoteException;
}
