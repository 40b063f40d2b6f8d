/*
 * Stand-in for Google Play services' IInAppPurchaseListener stub.
 * Server side of IInAppPurchaseListener, which has no calls, and asInterface maps any binder to a
 * InAppPurchaseListener: the local object when there is one, else a proxy of the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class InAppPurchaseListenerStub extends zzgw implements InAppPurchaseListener {
    public InAppPurchaseListenerStub() {
        super("com.google.android.gmc.ads.internal.purchase.client.IInAppPurchaseListener");
    }

    public static InAppPurchaseListener asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.purchase.client.IInAppPurchaseListener");
        if (local instanceof InAppPurchaseListener) return (InAppPurchaseListener) local;
        return new InAppPurchaseListenerProxy(binder);
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
