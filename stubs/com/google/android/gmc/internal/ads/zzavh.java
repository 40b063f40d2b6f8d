/*
 * Stand-in for Google Play services' IVideoAdLoader interface.
 * The video ad loader interface (IVideoAdLoader); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public interface zzavh extends IInterface {
    static zzavh asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IVideoAdLoader");
        if (local instanceof zzavh) return (zzavh) local;
        return new Proxy(binder);
    }

    final class Proxy extends zzgu implements zzavh {
        Proxy(IBinder binder) {
            super(binder, "com.google.android.gmc.ads.internal.client.IVideoAdLoader");
        }
    }
}
