/*
 * Stand-in for Google Play services' IVideoOptions interface.
 * The video options interface (IVideoOptions); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public interface zzyn extends IInterface {
    static zzyn asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IVideoOptions");
        if (local instanceof zzyn) return (zzyn) local;
        return new Proxy(binder);
    }

    final class Proxy extends zzgu implements zzyn {
        Proxy(IBinder binder) {
            super(binder, "com.google.android.gmc.ads.internal.client.IVideoOptions");
        }
    }
}
