/*
 * Receiving end of the content-ad-loaded listener. asInterface turns an IBinder into a listener,
 * using the in-process object when there is one and a proxy otherwise. N9 maps transaction code 1,
 * which the proxy's P2 sends, to the subclass's P2 with the ad decoded from the Parcel.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnContentAdLoadedListenerStub extends zzgw implements OnContentAdLoadedListener {
    public static OnContentAdLoadedListener asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.IOnContentAdLoadedListener");
        // A remote binder makes queryLocalInterface return null, which fails instanceof and leads
        // to a proxy.
        if (queryLocalInterface instanceof OnContentAdLoadedListener) {
            return (OnContentAdLoadedListener) queryLocalInterface;
        }
        return new OnContentAdLoadedListenerProxy(iBinder);
    }

    public OnContentAdLoadedListenerStub() {
        super("com.google.android.gmc.ads.internal.formats.client.IOnContentAdLoadedListener");
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            IBinder binder = data.readStrongBinder();
            zzafb ad;
            // A null binder in the Parcel reaches P2 as a null ad.
            if (binder == null) {
                ad = null;
            } else {
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.INativeContentAd");
                ad = queryLocalInterface instanceof zzafb ? (zzafb) queryLocalInterface : new zzafd(binder);
            }
            P2(ad);
            reply.writeNoException();
            return true;
        }
        // Codes other than 1 return false without writing to reply.
        return false;
    }
}
