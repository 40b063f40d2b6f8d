/*
 * Listener given a loaded zzaex ad. zzafi receives the call and zzafl sends it.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzafj extends IInterface {
    void v4(zzaex ad) throws RemoteException;
}
