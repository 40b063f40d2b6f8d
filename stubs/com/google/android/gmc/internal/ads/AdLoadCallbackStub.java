/*
 * Stand-in for Google Play services' IAdLoadCallback stub.
 * Server side of IAdLoadCallback, which has no calls, and asInterface maps any binder to a
 * AdLoadCallback: the local object when there is one, else a proxy of the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdLoadCallbackStub extends zzgw implements AdLoadCallback {
    public AdLoadCallbackStub() {
        super("com.google.android.gmc.ads.internal.client.IAdLoadCallback");
    }

    public static AdLoadCallback asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IAdLoadCallback");
        if (local instanceof AdLoadCallback) return (AdLoadCallback) local;
        return new AdLoadCallbackProxy(binder);
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
