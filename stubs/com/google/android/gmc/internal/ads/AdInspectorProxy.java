/*
 * Stand-in for Google Play services' IAdInspector proxy.
 * Client side of IAdInspector: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class AdInspectorProxy extends zzgu implements zzaqw {
    AdInspectorProxy(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.client.IAdInspector");
    }
}
