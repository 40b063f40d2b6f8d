/*
 * Proxy for OnMediaContentChangedListener. D4 sends code 2 carrying only the
 * Parcel that o1 returns.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;

public final class OnMediaContentChangedListenerProxy extends zzgu implements OnMediaContentChangedListener {
    OnMediaContentChangedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gmc.ads.internal.formats.client.IOnMediaContentChangedListener");
    }

    @Override
    public final void D4() throws RemoteException {
        u0(2, o1());
    }
}
