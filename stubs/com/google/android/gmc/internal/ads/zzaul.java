/*
 * Stand-in for Google Play services' IInAppPurchaseManager stub.
 * Server side of IInAppPurchaseManager, which has no calls, and O9 maps any binder to a
 * zzaui: the local object when there is one, else a proxy of the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class zzaul extends zzgw implements zzaui {
    public zzaul() {
        super("com.google.android.gmc.ads.internal.purchase.client.IInAppPurchaseManager");
    }

    public static zzaui O9(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.purchase.client.IInAppPurchaseManager");
        if (local instanceof zzaui) return (zzaui) local;
        return new InAppPurchaseManagerProxy(binder);
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
