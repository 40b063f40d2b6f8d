/*
 * Stand-in for Google Play services' INativeContentAd proxy.
 * Client side of INativeContentAd: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class zzafd extends zzgu implements zzafb {
    zzafd(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.formats.client.INativeContentAd");
    }
}
