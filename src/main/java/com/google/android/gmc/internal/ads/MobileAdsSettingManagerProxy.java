/*
 * Sends settings calls to a remote IMobileAdsSettingManager. Each method writes its arguments in
 * the order MobileAdsSettingManagerStub reads them and uses that stub's code. Calls with results
 * read from the reply and then recycle it; setters read nothing back.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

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

    @Override
    public final void setAppVolume(float volume) {
        try {
            Parcel data = o1();
            data.writeFloat(volume);
            u0(2, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final void setAppId(String appId) {
        try {
            Parcel data = o1();
            data.writeString(appId);
            u0(3, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final void setAppMuted(boolean muted) {
        try {
            Parcel data = o1();
            zzgv.a(data, muted);
            u0(4, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final void openDebugMenu(IObjectWrapper context, String optionalAdUnitId) {
        try {
            Parcel data = o1();
            zzgv.c(data, context);
            data.writeString(optionalAdUnitId);
            u0(5, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final float getAppVolume() {
        try {
            Parcel data = o1();
            Parcel reply = i0(7, data);
            float result = reply.readFloat();
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return 0f;
    }

    @Override
    public final boolean isAppMuted() {
        try {
            Parcel data = o1();
            Parcel reply = i0(8, data);
            boolean result = zzgv.e(reply);
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return false;
    }

    @Override
    public final void setUserId(String userId) {
        try {
            Parcel data = o1();
            data.writeString(userId);
            u0(10, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final void reset() {
        try {
            Parcel data = o1();
            u0(15, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }
}
