/*
 * Declares the three rewarded-callback methods. zzapm dispatches incoming calls to them, and zzapp
 * sends outgoing calls under the same descriptor.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzapn extends IInterface {
    void q(String str) throws RemoteException;

    void X0() throws RemoteException;

    void A(zzve adErrorParcel) throws RemoteException;
}
