/*
 * Stand-in for Google Play services' IAdClickListener proxy.
 * Client side of IAdClickListener: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class AdClickListenerProxy extends zzgu implements AdClickListener {
    AdClickListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.client.IAdClickListener");
    }
}
