/*
 * Proxy for zzafy under the unified-native-ad-loaded descriptor. N7 passes a fresh Parcel and the
 * service to zzgv.c, then sends it with code 1, which zzagb.N9 turns back into N7.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzaga extends zzgu implements zzafy {
    zzaga(IBinder iBinder) {
        super(iBinder, "com.google.android.gmc.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    @Override
    public final void N7(zzagj unifiedNativeAdService) throws RemoteException {
        Parcel data = o1();
        zzgv.c(data, unifiedNativeAdService);
        u0(1, data);
    }
}
