/*
 * Stand-in for Google Play services' IRewardItem interface.
 * The reward item interface (IRewardItem); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public interface zzava extends IInterface {
    static zzava asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.reward.client.IRewardItem");
        if (local instanceof zzava) return (zzava) local;
        return new Proxy(binder);
    }

    final class Proxy extends zzgu implements zzava {
        Proxy(IBinder binder) {
            super(binder, "com.google.android.gmc.ads.internal.reward.client.IRewardItem");
        }
    }
}
