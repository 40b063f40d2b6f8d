/*
 * Listener given a loaded zzaff ad. zzaft receives the call and zzafs sends it.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzafq extends IInterface {
    void a7(zzaff ad) throws RemoteException;
}
