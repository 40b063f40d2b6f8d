/*
 * Receiving end of the listener. N9 calls i1 with the Parcel's string for code 1 and t1 for code 2,
 * acknowledging both with writeNoException. Any other code returns false. Unlike the other
 * receivers, it offers no helper that turns a binder into the interface.
 */
package com.google.android.gmc.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class UnconfirmedClickListenerStub extends zzgw implements UnconfirmedClickListener {
    public UnconfirmedClickListenerStub() {
        super("com.google.android.gmc.ads.internal.formats.client.IUnconfirmedClickListener");
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            // Only codes 1 and 2 get a reply, and anything else returns before writeNoException.
            if (code != 2) {
                return false;
            }
            t1();
        } else {
            i1(data.readString());
        }
        reply.writeNoException();
        return true;
    }
}
