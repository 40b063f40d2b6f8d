/*
 * Stand-in for Google Play services' IPublisherCallback stub.
 * Server side of IPublisherCallback, which has no calls, and asInterface maps any binder to a
 * PublisherCallback: the local object when there is one, else a proxy of the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class PublisherCallbackStub extends zzgw implements PublisherCallback {
    public PublisherCallbackStub() {
        super("com.google.android.gmc.ads.internal.client.IPublisherCallback");
    }

    public static PublisherCallback asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IPublisherCallback");
        if (local instanceof PublisherCallback) return (PublisherCallback) local;
        return new PublisherCallbackProxy(binder);
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
