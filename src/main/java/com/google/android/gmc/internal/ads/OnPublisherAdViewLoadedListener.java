/*
 * Listener receiving an AdManager and an IObjectWrapper together. The stub receives the call, the proxy
 * sends it.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface OnPublisherAdViewLoadedListener extends IInterface {
    void Y1(AdManager adManager, IObjectWrapper iObjectWrapper) throws RemoteException;
}
