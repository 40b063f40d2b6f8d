/*
 * Creates a remote creator for a native ad view. getRemoteCreator(IBinder) turns the binder into a zzaeo: it
 * reuses an implementation in the same process or wraps a remote one in zzaer.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.dynamic.RemoteCreator;

public final class zzagn extends RemoteCreator {
    @VisibleForTesting
    public zzagn() {
        super("com.google.android.gmc.ads.NativeAdViewDelegateCreatorImpl");
    }

    @Override
    protected final Object getRemoteCreator(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        } else {
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.INativeAdViewDelegateCreator");
            return iInterface instanceof zzaeo ? (zzaeo) iInterface : new zzaer(iBinder);
        }
    }
}
