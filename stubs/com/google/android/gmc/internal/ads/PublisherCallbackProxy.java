/*
 * Stand-in for Google Play services' IPublisherCallback proxy.
 * Client side of IPublisherCallback: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class PublisherCallbackProxy extends zzgu implements PublisherCallback {
    PublisherCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.client.IPublisherCallback");
    }
}
