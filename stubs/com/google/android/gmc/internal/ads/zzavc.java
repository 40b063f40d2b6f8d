/*
 * Stand-in for Google Play services' INativeAdResult interface.
 * The native ad result interface (INativeAdResult); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public interface zzavc extends IInterface {
    static zzavc asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.mediation.client.INativeAdResult");
        if (local instanceof zzavc) return (zzavc) local;
        return new Proxy(binder);
    }

    final class Proxy extends zzgu implements zzavc {
        Proxy(IBinder binder) {
            super(binder, "com.google.android.gmc.ads.internal.mediation.client.INativeAdResult");
        }
    }
}
