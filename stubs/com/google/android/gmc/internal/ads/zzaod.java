/*
 * Stand-in for Google Play services' IUnifiedNativeAdMapper proxy.
 * Client side of IUnifiedNativeAdMapper: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class zzaod extends zzgu implements zzaob {
    zzaod(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }
}
