/*
 * Caller side for the view-delegate creator descriptor; it declares no calls of its own.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class zzaer extends zzgu
    implements zzaeo {

    zzaer(IBinder paramIBinder) {
        super(paramIBinder, "com.google.android.gmc.ads.internal.formats.client.INativeAdViewDelegateCreator");
    }
}
