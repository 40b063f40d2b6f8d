/*
 * Receiving end of the custom-template-ad-loaded listener. asInterface turns an IBinder into a listener, using
 * the in-process object when there is one and a proxy otherwise. N9 maps code 1, sent by
 * the proxy's a7, to the subclass's a7 with a zzaff decoded as either a local object or a zzafh proxy.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnCustomTemplateAdLoadedListenerStub extends zzgw implements OnCustomTemplateAdLoadedListener {
    public static OnCustomTemplateAdLoadedListener asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
        // A remote binder makes queryLocalInterface return null, which fails instanceof and leads
        // to a proxy.
        if (queryLocalInterface instanceof OnCustomTemplateAdLoadedListener) {
            return (OnCustomTemplateAdLoadedListener) queryLocalInterface;
        }
        return new OnCustomTemplateAdLoadedListenerProxy(iBinder);
    }

    public OnCustomTemplateAdLoadedListenerStub() {
        super("com.google.android.gmc.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            IBinder binder = data.readStrongBinder();
            zzaff ad;
            // A null binder reaches a7 as a null ad.
            if (binder == null) {
                ad = null;
            } else {
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.INativeCustomTemplateAd");
                ad = queryLocalInterface instanceof zzaff ? (zzaff) queryLocalInterface : new zzafh(binder);
            }
            a7(ad);
            reply.writeNoException();
            return true;
        }
        // Codes other than 1 return false without writing to reply.
        return false;
    }
}
