/*
 * Stand-in for Google Play services' IAdOverlay interface.
 * The ad overlay interface (IAdOverlay); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public interface zzaxq extends IInterface {
    static zzaxq asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.overlay.client.IAdOverlay");
        if (local instanceof zzaxq) return (zzaxq) local;
        return new Proxy(binder);
    }

    final class Proxy extends zzgu implements zzaxq {
        Proxy(IBinder binder) {
            super(binder, "com.google.android.gmc.ads.internal.overlay.client.IAdOverlay");
        }
    }
}
