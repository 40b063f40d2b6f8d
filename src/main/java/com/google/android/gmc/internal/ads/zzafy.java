/*
 * Listener given a loaded zzagj. zzagb receives the call and zzaga sends it.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzafy extends IInterface {
    void N7(zzagj unifiedNativeAdService) throws RemoteException;
}
