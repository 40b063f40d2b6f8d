/*
 * Proxy for a remote signals callback, which zzapr creates when an ISignalsCallback binder is not
 * local. It declares only a constructor that passes this descriptor to zzgu.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class zzapv extends zzgu implements zzapt {
    zzapv(IBinder iBinder) {
        super(iBinder, "com.google.android.gmc.ads.internal.mediation.client.rtb.ISignalsCallback");
    }
}
