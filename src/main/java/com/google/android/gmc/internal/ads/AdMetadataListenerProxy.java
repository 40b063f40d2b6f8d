/*
 * Client side of IAdMetadataListener: the one callback is forwarded as transaction code 1 with an
 * empty data parcel, and no reply is read.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.RemoteException;

public final class AdMetadataListenerProxy extends AbstractBinderProxy
    implements AdMetadataListener2 {

  AdMetadataListenerProxy(IBinder binder) {
    super(binder, "com.google.android.gmc.ads.internal.client.IAdMetadataListener");
  }

  @Override
  public final void onAdMetadataChanged() throws RemoteException {
    sendTransaction(1, obtainData());
  }
}
