/*
 * Asks a remote IMobileAdsSettingManagerCreator for a settings-manager binder under code 1,
 * sending the wrapped context and a version int, and returns the binder without wrapping it.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class MobileAdsSettingManagerCreatorProxy extends zzgu implements MobileAdsSettingManagerCreator {
    MobileAdsSettingManagerCreatorProxy(IBinder delegate) {
        super(delegate, "com.google.android.gmc.ads.internal.client.IMobileAdsSettingManagerCreator");
    }

    @Override
    public final IBinder getMobileAdsSettingManagerBinder(IObjectWrapper context, int gmaJarVersion) throws RemoteException {
        Parcel data = o1();
        zzgv.c(data, context);
        data.writeInt(gmaJarVersion);
        Parcel reply = i0(1, data);
        IBinder mobileAdsSettingManager = reply.readStrongBinder();
        // The binder is read before the reply is recycled and may be null; callers convert it
        // themselves.
        reply.recycle();
        return mobileAdsSettingManager;
    }
}
