/*
 * Stand-in for Google Play services' INativeCallback proxy.
 * Client side of INativeCallback: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class zzapk extends zzgu implements zzapi {
    zzapk(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.mediation.client.rtb.INativeCallback");
    }
}
