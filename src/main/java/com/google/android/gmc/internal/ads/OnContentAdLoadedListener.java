/*
 * Listener given a loaded zzafb ad; the stub receives the call and the proxy sends it.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnContentAdLoadedListener extends IInterface {
    void P2(zzafb ad) throws RemoteException;
}
