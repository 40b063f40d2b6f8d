/*
 * Proxy for OnUnifiedNativeAdLoadedListener. N7 passes a fresh Parcel and the service to zzgv.c,
 * then sends it with code 1, which the stub's N9 turns back into N7.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OnUnifiedNativeAdLoadedListenerProxy extends zzgu implements OnUnifiedNativeAdLoadedListener {
    OnUnifiedNativeAdLoadedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gmc.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    @Override
    public final void N7(zzagj unifiedNativeAdService) throws RemoteException {
        Parcel data = o1();
        zzgv.c(data, unifiedNativeAdService);
        u0(1, data);
    }
}
