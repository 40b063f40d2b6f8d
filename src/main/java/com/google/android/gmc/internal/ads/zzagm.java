/*
 * Creates a remote creator for a native ad view holder. The class name goes to RemoteCreator, and
 * getRemoteCreator(IBinder) turns the binder it gets into a zzaev: it reuses an implementation in the same
 * process or wraps a remote one in zzaeu.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.dynamic.RemoteCreator;

public final class zzagm extends RemoteCreator {
    @VisibleForTesting
    public zzagm() {
        super("com.google.android.gmc.ads.NativeAdViewHolderDelegateCreatorImpl");
    }

    @Override
    protected final Object getRemoteCreator(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        } else {
            IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.INativeAdViewHolderDelegateCreator");
            return iInterface instanceof zzaev ? (zzaev) iInterface : new zzaeu(iBinder);
        }
    }
}
