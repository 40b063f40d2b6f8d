/*
 * Stand-in for Google Play services' IAdapterResponseInfo interface.
 * The adapter response info interface (IAdapterResponseInfo); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public interface zzant extends IInterface {
    static zzant asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.mediation.client.IAdapterResponseInfo");
        if (local instanceof zzant) return (zzant) local;
        return new Proxy(binder);
    }

    final class Proxy extends zzgu implements zzant {
        Proxy(IBinder binder) {
            super(binder, "com.google.android.gmc.ads.internal.mediation.client.IAdapterResponseInfo");
        }
    }
}
