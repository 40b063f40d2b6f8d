/*
 * Stand-in for Google Play services' IInAppPurchaseListener proxy.
 * Client side of IInAppPurchaseListener: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class InAppPurchaseListenerProxy extends zzgu implements InAppPurchaseListener {
    InAppPurchaseListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.purchase.client.IInAppPurchaseListener");
    }
}
