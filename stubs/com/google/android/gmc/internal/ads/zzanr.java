/*
 * Stand-in for Google Play services' IMediationAdapterListener stub.
 * O9 maps any binder to a zzano (the local object, else a zzanq).
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class zzanr {
    public static zzano O9(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.mediation.client.IMediationAdapterListener");
        if (local instanceof zzano) return (zzano) local;
        return new zzanq(binder);
    }
}
