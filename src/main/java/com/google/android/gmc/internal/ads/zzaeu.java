/*
 * Caller side for the view-holder delegate creator descriptor; it declares no calls of its own.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class zzaeu extends zzgu implements zzaev{

    zzaeu(IBinder paramIBinder) {
        super(paramIBinder, "com.google.android.gmc.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
    }
}
