/*
 * Proxy for OnContentAdLoadedListener. P2 passes a fresh Parcel and the ad to zzgv.c, then sends
 * it with code 1 through u0, and the stub's N9 turns code 1 back into P2.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OnContentAdLoadedListenerProxy extends zzgu implements OnContentAdLoadedListener {
    OnContentAdLoadedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gmc.ads.internal.formats.client.IOnContentAdLoadedListener");
    }

    @Override
    public final void P2(zzafb ad) throws RemoteException {
        Parcel data = o1();
        zzgv.c(data, ad);
        u0(1, data);
    }
}
