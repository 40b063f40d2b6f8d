/*
 * Receiving end of the app-install-ad-loaded listener. asInterface turns an IBinder into a listener,
 * using the in-process object when there is one and a proxy otherwise. N9 decodes transaction code 1,
 * which the proxy's v4 sends, into a call to the subclass's v4.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnAppInstallAdLoadedListenerStub extends zzgw implements OnAppInstallAdLoadedListener {
    public static OnAppInstallAdLoadedListener asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
        // queryLocalInterface returns the object itself only for a binder in this process under
        // this descriptor. For a remote binder it returns null, which fails instanceof and leads
        // to a proxy.
        if (queryLocalInterface instanceof OnAppInstallAdLoadedListener) {
            return (OnAppInstallAdLoadedListener) queryLocalInterface;
        }
        return new OnAppInstallAdLoadedListenerProxy(iBinder);
    }

    public OnAppInstallAdLoadedListenerStub() {
        super("com.google.android.gmc.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            IBinder binder = data.readStrongBinder();
            zzaex ad;
            // A null binder in the Parcel reaches v4 as a null ad instead of a proxy.
            if (binder == null) {
                ad = null;
            } else {
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.INativeAppInstallAd");
                ad = queryLocalInterface instanceof zzaex ? (zzaex) queryLocalInterface : new zzaez(binder);
            }
            v4(ad);
            reply.writeNoException();
            return true;
        }
        // Any other code returns false without writing to reply.
        return false;
    }
}
