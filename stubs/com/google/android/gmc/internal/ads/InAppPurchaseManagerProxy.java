/*
 * Stand-in for Google Play services' IInAppPurchaseManager proxy.
 * Client side of IInAppPurchaseManager: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class InAppPurchaseManagerProxy extends zzgu implements zzaui {
    InAppPurchaseManagerProxy(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.purchase.client.IInAppPurchaseManager");
    }
}
