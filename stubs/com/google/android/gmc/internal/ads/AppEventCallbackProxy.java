/*
 * Stand-in for Google Play services' IAppEventCallback proxy.
 * Client side of IAppEventCallback: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class AppEventCallbackProxy extends zzgu implements AppEventCallback {
    AppEventCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.client.IAppEventCallback");
    }
}
