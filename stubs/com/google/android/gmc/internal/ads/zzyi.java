/*
 * Stand-in for Google Play services' MuteThisAdReason adapter over IMuteThisAdReason.
 * The public MuteThisAdReason over a remote IMuteThisAdReason.
 */
package com.google.android.gmc.internal.ads;

import com.google.android.gms.ads.MuteThisAdReason;

public final class zzyi implements MuteThisAdReason {
    private final zzyd a;

    public zzyi(zzyd reason) {
        this.a = reason;
    }
}
