/*
 * Stand-in for Google Play services' IMuteThisAdListener2 proxy.
 * Client side of IMuteThisAdListener2: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class MuteThisAdListener2Proxy extends zzgu implements zzxz {
    MuteThisAdListener2Proxy(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.client.IMuteThisAdListener2");
    }
}
