/*
 * Stand-in for Google Play services' IOnPaidEventListener proxy.
 * Client side of IOnPaidEventListener: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class OnPaidEventListenerProxy extends zzgu implements OnPaidEventListener {
    OnPaidEventListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.client.IOnPaidEventListener");
    }
}
