/*
 * Stand-in for Google Play services' IAppEventCallback stub.
 * Server side of IAppEventCallback, which has no calls, and asInterface maps any binder to a
 * AppEventCallback: the local object when there is one, else a proxy of the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AppEventCallbackStub extends zzgw implements AppEventCallback {
    public AppEventCallbackStub() {
        super("com.google.android.gmc.ads.internal.client.IAppEventCallback");
    }

    public static AppEventCallback asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IAppEventCallback");
        if (local instanceof AppEventCallback) return (AppEventCallback) local;
        return new AppEventCallbackProxy(binder);
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
