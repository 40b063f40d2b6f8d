/*
 * Client-side proxy for the rewarded-callback interface, bound to a remote binder. zzapr creates
 * it when a rewarded callback binder is not local.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzapp extends zzgu implements zzapn {
    zzapp(IBinder iBinder) {
        super(iBinder, "com.google.android.gmc.ads.internal.mediation.client.rtb.IRewardedCallback");
    }

    @Override
    public final void q(String str) throws RemoteException {
        Parcel data = o1();
        data.writeString(str);
        // Code 3 matches the branch in zzapm.N9 that reads one string and calls q.
        u0(3, data);
    }

    @Override
    public final void X0() throws RemoteException {
        Parcel data = o1();
        u0(2, data);
    }

    @Override
    public final void A(zzve adErrorParcel) throws RemoteException {
        Parcel data = o1();
        zzgv.d(data, adErrorParcel);
        u0(4, data);
    }
}
