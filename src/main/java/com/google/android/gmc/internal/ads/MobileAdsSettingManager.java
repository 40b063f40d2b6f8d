/*
 * Declares the app-wide settings calls carried over a binder: initialisation, app id, volume and
 * mute, listeners, request configuration, debug menu, plugin registration and adapter info.
 * MobileAdsSettingManagerStub gives each call a transaction code from 1 to 15.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface MobileAdsSettingManager extends IInterface {
    void reset();

    void openDebugMenu(IObjectWrapper context, String optionalAdUnitId);

    void registerAppPlugin(String type, IObjectWrapper appPlugin) throws RemoteException;

    /**
     * The proxy side builds this list from the reply with zzaiz.CREATOR.
     */
    List<zzaiz> getAdapterInfoList() throws RemoteException;

    void setAppId(String appId);

    void setAppVolume(float volume);

    void setRequestConfiguration(zzaae requestConfiguration) throws RemoteException;

    boolean isAppMuted();

    float getAppVolume();

    void setAppMuted(boolean muted);

    void initialize() throws RemoteException;

    void setAdListener(zzani adListener) throws RemoteException;

    void setRewardedVideoListener(zzajc rewardedVideoAdListener) throws RemoteException;

    void setUserId(String userId);

    String getVersionString() throws RemoteException;
}
