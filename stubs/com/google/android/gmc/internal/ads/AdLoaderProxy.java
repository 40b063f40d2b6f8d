/*
 * Stand-in for Google Play services' IAdLoader proxy.
 * Client side of IAdLoader: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class AdLoaderProxy extends zzgu implements AdLoader {
    AdLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.client.IAdLoader");
    }
}
