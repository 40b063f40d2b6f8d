/*
 * Receiving side of the signals-callback interface. N9 sends code 1 to b8 and code 2 to a0, each
 * with one string read from the parcel. Code 3 goes to M3 with a zzve read through its CREATOR,
 * and every handled code then writes the no-exception header.
 */
package com.google.android.gmc.internal.ads;

import android.os.Parcel;

public abstract class SignalsCallbackStub extends zzgw implements SignalsCallback {
    public SignalsCallbackStub() {
        super("com.google.android.gmc.ads.internal.mediation.client.rtb.ISignalsCallback");
    }

    /**
     * N9 declares no RemoteException here, consistent with SignalsCallback, whose methods declare none.
     */
    @Override
    protected final boolean N9(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    // Unknown codes return false with nothing written to the reply.
                    return false;
                }
                M3(zzgv.b(parcel, zzve.CREATOR));
            } else {
                a0(parcel.readString());
            }
        } else {
            b8(parcel.readString());
        }
        parcel2.writeNoException();
        return true;
    }
}
