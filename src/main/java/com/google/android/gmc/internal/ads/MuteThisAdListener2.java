/*
 * Declares the single callback made when an ad is muted.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface MuteThisAdListener2 extends IInterface {
    void onAdMuted() throws RemoteException;
}
