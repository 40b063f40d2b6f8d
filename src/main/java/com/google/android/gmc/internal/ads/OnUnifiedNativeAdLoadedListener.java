/*
 * Listener given a loaded zzagj; the stub receives the call and the proxy sends it.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnUnifiedNativeAdLoadedListener extends IInterface {
    void N7(zzagj unifiedNativeAdService) throws RemoteException;
}
