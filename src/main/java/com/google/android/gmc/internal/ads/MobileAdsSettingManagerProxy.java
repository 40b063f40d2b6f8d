/*
 * Sends settings calls to a remote IMobileAdsSettingManager. Each method writes its arguments in
 * the order MobileAdsSettingManagerStub reads them and uses that stub's code. Calls with results
 * read from the reply and then recycle it; setters read nothing back.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gmc.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettingManagerProxy extends zzgu implements MobileAdsSettingManager {
    MobileAdsSettingManagerProxy(IBinder delegate) {
        super(delegate, "com.google.android.gmc.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final void registerAppPlugin(String type, IObjectWrapper appPlugin) throws RemoteException {
        Parcel data = o1();
        data.writeString(type);
        zzgv.c(data, appPlugin);
        // Code 6 takes the type string first, then the plugin wrapper.
        u0(6, data);
    }

    @Override
    public final List<zzaiz> getAdapterInfoList() throws RemoteException {
        // Sends no arguments beyond the fresh parcel; code 13 returns the adapter list.
        Parcel reply = i0(13, o1());
        // Android's createTypedArrayList returns null when the stub wrote a null list, so callers
        // may receive null.
        ArrayList createTypedArrayList = reply.createTypedArrayList(zzaiz.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void setRequestConfiguration(zzaae requestConfiguration) throws RemoteException {
        Parcel data = o1();
        zzgv.d(data, requestConfiguration);
        u0(14, data);
    }

    @Override
    public final void initialize() throws RemoteException {
        u0(1, o1());
    }

    @Override
    public final void setAdListener(zzani adListener) throws RemoteException {
        Parcel data = o1();
        zzgv.c(data, adListener);
        u0(11, data);
    }

    @Override
    public final void setRewardedVideoListener(zzajc rewardedVideoAdListener) throws RemoteException {
        Parcel data = o1();
        zzgv.c(data, rewardedVideoAdListener);
        u0(12, data);
    }

    @Override
    public final String getVersionString() throws RemoteException {
        // The version string is read before the reply is recycled; it is null if the stub wrote
        // null.
        Parcel reply = i0(9, o1());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }
}
