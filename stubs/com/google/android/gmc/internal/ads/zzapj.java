/*
 * Stand-in for Google Play services' IInterstitialCallback proxy.
 * Client side of IInterstitialCallback: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class zzapj extends zzgu implements zzaph {
    zzapj(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.mediation.client.rtb.IInterstitialCallback");
    }
}
