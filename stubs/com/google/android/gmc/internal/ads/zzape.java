/*
 * Stand-in for Google Play services' IBannerCallback proxy.
 * Client side of IBannerCallback: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class zzape extends zzgu implements zzapc {
    zzape(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.mediation.client.rtb.IBannerCallback");
    }
}
