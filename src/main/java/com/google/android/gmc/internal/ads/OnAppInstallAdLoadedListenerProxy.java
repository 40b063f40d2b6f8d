/*
 * Proxy for OnAppInstallAdLoadedListener. v4 passes a fresh Parcel and the ad to zzgv.c, then
 * sends the Parcel with code 1 through u0, and the stub's N9 turns code 1 back into v4.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OnAppInstallAdLoadedListenerProxy extends zzgu implements OnAppInstallAdLoadedListener {
    OnAppInstallAdLoadedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gmc.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }

    @Override
    public final void v4(zzaex ad) throws RemoteException {
        Parcel data = o1();
        zzgv.c(data, ad);
        u0(1, data);
    }
}
