/*
 * Listener given a zzaff ad plus a String; the stub receives the call and the proxy sends it.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnCustomClickListener extends IInterface {
    void Q0(zzaff ad, String str) throws RemoteException;
}
