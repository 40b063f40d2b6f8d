/*
 * Stand-in for Google Play services' IMuteThisAdReason proxy.
 * Client side of IMuteThisAdReason: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class MuteThisAdReasonProxy extends zzgu implements zzyd {
    MuteThisAdReasonProxy(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.client.IMuteThisAdReason");
    }
}
