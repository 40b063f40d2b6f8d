/*
 * Receiving end of the unified-native-ad-loaded listener. asInterface turns an IBinder into a listener,
 * using the in-process object or a proxy. N9 maps code 1, sent by the proxy's N7, to N7 with a zzagj
 * that is either local or wrapped in a zzagl proxy.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnUnifiedNativeAdLoadedListenerStub extends zzgw implements OnUnifiedNativeAdLoadedListener {
    public static OnUnifiedNativeAdLoadedListener asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
        // A remote binder makes queryLocalInterface return null, which fails instanceof and leads
        // to a OnUnifiedNativeAdLoadedListenerProxy proxy.
        if (queryLocalInterface instanceof OnUnifiedNativeAdLoadedListener) {
            return (OnUnifiedNativeAdLoadedListener) queryLocalInterface;
        }
        return new OnUnifiedNativeAdLoadedListenerProxy(iBinder);
    }

    public OnUnifiedNativeAdLoadedListenerStub() {
        super("com.google.android.gmc.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        IBinder binder = data.readStrongBinder();
        zzagj ad;
        // A null binder reaches N7 as a null ad.
        if (binder == null) {
            ad = null;
        } else {
            IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.IUnifiedNativeAd");
            ad = queryLocalInterface instanceof zzagj ? (zzagj) queryLocalInterface : new zzagl(binder);
        }
        N7(ad);
        reply.writeNoException();
        return true;
    }
}
