/*
 * Client side of IAdManagerCreator: createAdManager writes its inputs in a fixed order, sends
 * transaction code 2 and returns the reply's binder unwrapped, which may be null;
 * AdManagerStub.asInterface can turn it into an AdManager.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class AdManagerCreatorProxy extends AbstractBinderProxy implements AdManagerCreator {

    AdManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.client.IAdManagerCreator");
    }

    @Override
    public final IBinder createAdManager(
            IObjectWrapper iObjectWrapper, zzvn adSizeParcel, String adUnitId,
            zzani adInfoParcel, int clientVersion, int appElement)
            throws RemoteException {
        Parcel data = obtainData();
        // The order wrapper, size, unit id, info object, then two integers is the layout the
        // serving side must read in.
        ParcelUtil.writeStrongInterface(data, iObjectWrapper);
        ParcelUtil.writeParcelable(data, adSizeParcel);
        data.writeString(adUnitId);
        ParcelUtil.writeStrongInterface(data, adInfoParcel);
        data.writeInt(clientVersion);
        data.writeInt(appElement);
        Parcel reply = transactForReply(2, data);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder;
    }
}
