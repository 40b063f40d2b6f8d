/*
 * Listener given a loaded zzaff ad; the stub receives the call and the proxy sends it.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnCustomTemplateAdLoadedListener extends IInterface {
    void a7(zzaff ad) throws RemoteException;
}
