/*
 * Stand-in for Google Play services' IAdLoadCallback proxy.
 * Client side of IAdLoadCallback: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class AdLoadCallbackProxy extends zzgu implements AdLoadCallback {
    AdLoadCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.client.IAdLoadCallback");
    }
}
