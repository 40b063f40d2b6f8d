/*
 * Dispatches incoming IMobileAdsSettingManager transactions by code to the abstract settings
 * methods. Setters read their one or two arguments from data and reply with only a no-exception
 * header. Getters call their method and write its result after that header. Codes other than 1 to
 * 15 return false.
 */
package com.google.android.gmc.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public abstract class MobileAdsSettingManagerStub extends zzgw implements MobileAdsSettingManager {
    public MobileAdsSettingManagerStub() {
        super("com.google.android.gmc.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean e;
        switch (code) {
            case 1:
                initialize();
                reply.writeNoException();
                return true;
            case 2:
                setAppVolume(data.readFloat());
                reply.writeNoException();
                return true;
            case 3:
                setAppId(data.readString());
                reply.writeNoException();
                return true;
            case 4:
                // The flag is read with zzgv.e rather than a Parcel method; case 8 writes it back
                // with zzgv.a.
                setAppMuted(zzgv.e(data));
                reply.writeNoException();
                return true;
            case 5:
                // The context binder is read first, then the optional ad unit id string.
                openDebugMenu(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readString());
                reply.writeNoException();
                return true;
            case 6:
                // Here the order is string then binder, the reverse of case 5;
                // MobileAdsSettingManagerProxy.registerAppPlugin writes them in this order.
                registerAppPlugin(data.readString(), IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 7:
                float appVolume = getAppVolume();
                reply.writeNoException();
                reply.writeFloat(appVolume);
                return true;
            case 8:
                e = isAppMuted();
                reply.writeNoException();
                zzgv.a(reply, e);
                return true;
            case 9:
                String versionString = getVersionString();
                reply.writeNoException();
                reply.writeString(versionString);
                return true;
            case 10:
                setUserId(data.readString());
                reply.writeNoException();
                return true;
            case 11:
                // The listener binder goes through zzanl.O9, the same conversion ClientApiStub
                // uses for its callbacks.
                setAdListener(zzanl.O9(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 12:
                // Converted with zzajf.O9, while the interface method takes a zzajc.
                setRewardedVideoListener(zzajf.O9(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 13:
                List adapterInfoList = getAdapterInfoList();
                reply.writeNoException();
                // MobileAdsSettingManagerProxy reads this back with createTypedArrayList and
                // zzaiz.CREATOR, so every element must be a zzaiz.
                reply.writeTypedList(adapterInfoList);
                return true;
            case 14:
                setRequestConfiguration(zzgv.b(data, zzaae.CREATOR));
                reply.writeNoException();
                return true;
            case 15:
                reset();
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
