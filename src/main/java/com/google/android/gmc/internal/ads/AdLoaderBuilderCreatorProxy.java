/*
 * Client side of IAdLoaderBuilderCreator: createAdLoaderBuilder sends the wrapper, ad unit id,
 * info object and an integer under code 1, then returns the builder binder from the reply
 * unwrapped, possibly null, leaving the caller to wrap it.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class AdLoaderBuilderCreatorProxy extends AbstractBinderProxy
    implements AdLoaderBuilderCreator {

  AdLoaderBuilderCreatorProxy(IBinder binder) {
    super(binder, "com.google.android.gmc.ads.internal.client.IAdLoaderBuilderCreator");
  }

  @Override
  public final IBinder createAdLoaderBuilder(IObjectWrapper iObjectWrapper, String adUnitId,
                                             zzani adInfoParcel,
                                             int clientVersion) throws RemoteException {
    Parcel data = obtainData();
    ParcelUtil.writeStrongInterface(data, iObjectWrapper);
    data.writeString(adUnitId);
    ParcelUtil.writeStrongInterface(data, adInfoParcel);
    data.writeInt(clientVersion);
    Parcel reply = transactForReply(1, data);
    // Read before recycling the reply, since the parcel cannot be read afterwards.
    IBinder binder = reply.readStrongBinder();
    reply.recycle();
    return binder;
  }
}
