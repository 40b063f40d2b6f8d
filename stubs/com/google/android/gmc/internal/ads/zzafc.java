/*
 * Stand-in for Google Play services' NativeContentAd adapter over INativeContentAd.
 * The public NativeContentAd over a remote INativeContentAd.
 */
package com.google.android.gmc.internal.ads;

import com.google.android.gms.ads.formats.NativeContentAd;

public final class zzafc extends NativeContentAd {
    private final zzafb a;

    public zzafc(zzafb contentAd) {
        this.a = contentAd;
    }
}
