/*
 * Declares one call that returns a raw settings-manager IBinder for a wrapped context and a
 * version, so the caller must wrap it before use.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MobileAdsSettingManagerCreator extends IInterface {
    IBinder getMobileAdsSettingManagerBinder(IObjectWrapper context, int version) throws RemoteException;
}
