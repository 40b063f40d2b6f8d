/*
 * Sends onAdMuted to a remote IMuteThisAdListener as code 1 with an empty argument parcel, which
 * MuteThisAdListenerStub dispatches back to onAdMuted.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;

public final class MuteThisAdListenerProxy extends zzgu implements MuteThisAdListener2 {
    MuteThisAdListenerProxy(IBinder delegate) {
        super(delegate, "com.google.android.gmc.ads.internal.client.IMuteThisAdListener");
    }

    @Override
    public final void onAdMuted() throws RemoteException {
        u0(1, o1());
    }
}
