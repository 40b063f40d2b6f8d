/*
 * Listener given a loaded zzaex ad; the stub receives the call and the proxy sends it.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnAppInstallAdLoadedListener extends IInterface {
    void v4(zzaex ad) throws RemoteException;
}
