/*
 * Proxy for OnCustomTemplateAdLoadedListener. a7 passes a fresh Parcel and the ad to zzgv.c, then
 * sends it with code 1 through u0, and the stub's N9 turns code 1 back into a7.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OnCustomTemplateAdLoadedListenerProxy extends zzgu implements OnCustomTemplateAdLoadedListener {
    OnCustomTemplateAdLoadedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gmc.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    @Override
    public final void a7(zzaff ad) throws RemoteException {
        Parcel data = o1();
        zzgv.c(data, ad);
        u0(1, data);
    }
}
