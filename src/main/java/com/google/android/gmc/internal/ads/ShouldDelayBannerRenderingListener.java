/*
 * Listener asked for a boolean about an IObjectWrapper; its stub answers the call and its proxy sends it.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ShouldDelayBannerRenderingListener extends IInterface {
    boolean t8(IObjectWrapper iObjectWrapper) throws RemoteException;
}
