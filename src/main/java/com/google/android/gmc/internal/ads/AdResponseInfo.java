/*
 * Declares binder calls that return the ad response id and the mediation adapter class name, both
 * as strings.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdResponseInfo extends IInterface {

    String getAdResponseId() throws RemoteException;

    String getMediationAdapterClassName() throws RemoteException;
}
