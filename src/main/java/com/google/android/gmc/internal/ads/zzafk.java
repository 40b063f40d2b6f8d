/*
 * Listener given a loaded zzafb ad. zzafn receives the call and zzafm sends it.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzafk extends IInterface {
    void P2(zzafb ad) throws RemoteException;
}
