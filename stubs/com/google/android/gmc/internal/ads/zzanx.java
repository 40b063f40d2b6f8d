/*
 * Stand-in for Google Play services' INativeAppInstallAdMapper proxy.
 * Client side of INativeAppInstallAdMapper: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class zzanx extends zzgu implements zzanv {
    zzanx(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.mediation.client.INativeAppInstallAdMapper");
    }
}
