/*
 * Stand-in for Google Play services' NativeAppInstallAd adapter over INativeAppInstallAd.
 * The public NativeAppInstallAd over a remote INativeAppInstallAd.
 */
package com.google.android.gmc.internal.ads;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

public final class zzaey extends NativeAppInstallAd {
    private final zzaex a;

    public zzaey(zzaex appInstallAd) {
        this.a = appInstallAd;
    }
}
