/*
 * Receiving end of the custom-click listener. asInterface turns an IBinder into a listener, using
 * the in-process object when there is one and a proxy otherwise. N9 decodes code 1 into Q0 with
 * a zzaff ad and a String, in the same order the proxy's Q0 writes them.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnCustomClickListenerStub extends zzgw implements OnCustomClickListener {
    public static OnCustomClickListener asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.IOnCustomClickListener");
        // A remote binder makes queryLocalInterface return null, which fails instanceof and leads
        // to a proxy.
        if (queryLocalInterface instanceof OnCustomClickListener) {
            return (OnCustomClickListener) queryLocalInterface;
        }
        return new OnCustomClickListenerProxy(iBinder);
    }

    public OnCustomClickListenerStub() {
        super("com.google.android.gmc.ads.internal.formats.client.IOnCustomClickListener");
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            IBinder binder = data.readStrongBinder();
            zzaff ad;
            // A null binder reaches Q0 as a null ad, and the string is still read after it.
            if (binder == null) {
                ad = null;
            } else {
                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.INativeCustomTemplateAd");
                ad = queryLocalInterface instanceof zzaff ? (zzaff) queryLocalInterface : new zzafh(binder);
            }
            // The string is read only after the binder, matching the proxy, which writes the ad first;
            // swapping either side would misread the Parcel.
            Q0(ad, data.readString());
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
