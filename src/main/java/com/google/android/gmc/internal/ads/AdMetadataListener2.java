/*
 * Binder callback interface with one notification that carries no arguments;
 * AdMetadataListenerProxy sends it.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdMetadataListener2 extends IInterface {
    void onAdMetadataChanged() throws RemoteException;
}
