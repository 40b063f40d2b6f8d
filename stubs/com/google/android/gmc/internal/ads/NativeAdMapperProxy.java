/*
 * Stand-in for Google Play services' INativeAdMapper proxy.
 * Client side of INativeAdMapper: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class NativeAdMapperProxy extends zzgu implements zzauw {
    NativeAdMapperProxy(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.mediation.client.INativeAdMapper");
    }
}
