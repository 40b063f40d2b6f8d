/*
 * Stand-in for Google Play services' IAdListener proxy.
 * Client side of IAdListener: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class AdListenerProxy extends zzgu implements AdListener2 {
    AdListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.client.IAdListener");
    }
}
