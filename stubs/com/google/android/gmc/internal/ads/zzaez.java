/*
 * Stand-in for Google Play services' INativeAppInstallAd proxy.
 * Client side of INativeAppInstallAd: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class zzaez extends zzgu implements zzaex {
    zzaez(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.formats.client.INativeAppInstallAd");
    }
}
