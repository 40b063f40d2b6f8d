/*
 * Stand-in for Google Play services' IRewardedVideoAdManager interface.
 * The rewarded video ad manager interface (IRewardedVideoAdManager); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public interface zzaru extends IInterface {
    static zzaru asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.google.android.gmc.ads.internal.reward.client.IRewardedVideoAdManager");
        if (local instanceof zzaru) return (zzaru) local;
        return new Proxy(binder);
    }

    final class Proxy extends zzgu implements zzaru {
        Proxy(IBinder binder) {
            super(binder, "com.google.android.gmc.ads.internal.reward.client.IRewardedVideoAdManager");
        }
    }
}
