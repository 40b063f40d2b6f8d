/*
 * Stand-in for Google Play services' IInitializationCallback proxy.
 * Client side of IInitializationCallback: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class InitializationCallbackProxy extends zzgu implements zzajb {
    InitializationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.mediation.client.IInitializationCallback");
    }
}
