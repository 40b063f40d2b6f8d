/*
 * Receiving end of the custom-click listener. O9 turns an IBinder into a zzafp, using the
 * in-process object when there is one and a zzafr proxy otherwise. N9 decodes code 1 into Q0 with
 * a zzaff ad and a String, in the same order zzafr.Q0 writes them.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class zzafo extends zzgw implements zzafp {
    public static zzafp O9(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.IOnCustomClickListener");
        // A remote binder makes queryLocalInterface return null, which fails instanceof and leads
        // to a zzafr proxy.
        if (queryLocalInterface instanceof zzafp) {
            return (zzafp) queryLocalInterface;
        }
        return new zzafr(iBinder);
    }

    public zzafo() {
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
            // The string is read only after the binder, matching zzafr, which writes the ad first;
            // swapping either side would misread the Parcel.
            Q0(ad, data.readString());
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
