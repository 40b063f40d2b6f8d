/*
 * Listener given a zzaff ad plus a String. zzafo receives the call and zzafr sends it.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzafp extends IInterface {
    void Q0(zzaff ad, String str) throws RemoteException;
}
