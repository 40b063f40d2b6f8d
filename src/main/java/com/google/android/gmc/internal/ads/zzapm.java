/*
 * Abstract receiving side of the rewarded-callback binder interface. N9 maps incoming transaction
 * codes 2, 3 and 4 onto X0, q and A, and subclasses supply those three methods.
 */
package com.google.android.gmc.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class zzapm extends zzgw implements zzapn {
    public zzapm() {
        super("com.google.android.gmc.ads.internal.mediation.client.rtb.IRewardedCallback");
    }

    @Override
    protected final boolean N9(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    // Any code other than 2, 3 or 4 returns false without writing anything to the
                    // reply parcel.
                    return false;
                }
                A(zzgv.b(parcel, zzve.CREATOR));
            } else {
                q(parcel.readString());
            }
        } else {
            X0();
        }
        // This line runs only after one of the three handlers returns normally. An exception
        // thrown by a handler skips both this write and the true result.
        parcel2.writeNoException();
        return true;
    }
}
