/*
 * Stand-in for Google Play services' IResponseInfo proxy.
 * Client side of IResponseInfo: getAdResponseId is code 1, getMediationAdapterClassName code 2,
 * each answered with a string.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ResponseInfoProxy extends AbstractBinderProxy implements AdResponseInfo {
    ResponseInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.client.IResponseInfo");
    }

    @Override
    public final String getAdResponseId() throws RemoteException {
        Parcel reply = transactForReply(1, obtainData());
        String responseId = reply.readString();
        reply.recycle();
        return responseId;
    }

    @Override
    public final String getMediationAdapterClassName() throws RemoteException {
        Parcel reply = transactForReply(2, obtainData());
        String className = reply.readString();
        reply.recycle();
        return className;
    }
}
