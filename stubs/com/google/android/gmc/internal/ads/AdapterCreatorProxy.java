/*
 * Stand-in for Google Play services' IAdapterCreator proxy.
 * Client side of IAdapterCreator: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class AdapterCreatorProxy extends zzgu implements zzani {
    AdapterCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.mediation.client.IAdapterCreator");
    }
}
