/*
 * Stand-in for Google Play services' IOnPaidEventListener2 proxy.
 * Client side of IOnPaidEventListener2: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class OnPaidEventListener2Proxy extends zzgu implements zzym {
    OnPaidEventListener2Proxy(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.client.IOnPaidEventListener2");
    }
}
