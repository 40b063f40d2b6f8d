/*
 * Stand-in for Google Play services' INativeContentAdMapper proxy.
 * Client side of INativeContentAdMapper: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class zzany extends zzgu implements zzanw {
    zzany(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.mediation.client.INativeContentAdMapper");
    }
}
