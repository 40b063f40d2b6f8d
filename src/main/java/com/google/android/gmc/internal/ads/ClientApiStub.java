/*
 * Handles IClientApi transactions by dispatching each code to one of the abstract factory methods.
 * Each case rebuilds the arguments from data in the order the proxy wrote them, calls the method,
 * then writes a no-exception header followed by the returned object into reply. Wrapped contexts
 * and views are read through IObjectWrapper.Stub.asInterface, callbacks through zzanl.O9, and size parcels
 * through zzgv.b with zzvn.CREATOR. Codes outside 1 to 15 return false and leave reply empty.
 */
package com.google.android.gmc.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class ClientApiStub extends zzgw implements ClientApi {

    public ClientApiStub() {
        super("com.google.android.gmc.ads.internal.client.IClientApi");
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // Java evaluates arguments left to right, so the reads run context, size, unit id,
                // callback, version, the same order ClientApiProxy.createBannerAdManager writes
                // them.
                AdManager adManager2 = createBannerAdManager(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), zzgv.b(data, zzvn.CREATOR), data.readString(), zzanl.O9(data.readStrongBinder()), data.readInt());
                // writeNoException comes before the result in every case, so the result always
                // sits after the status header in reply.
                reply.writeNoException();
                zzgv.c(reply, adManager2);
                return true;
            case 2:
                AdManager adManager3 = createInterstitialAdManager(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), zzgv.b(data, zzvn.CREATOR), data.readString(), zzanl.O9(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                zzgv.c(reply, adManager3);
                return true;
            case 3:
                // The loader builder reads no size parcel: only context, unit id, callback and
                // version.
                AdLoaderBuilder adLoaderBuilder2 = createAdLoaderBuilder(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readString(), zzanl.O9(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                zzgv.c(reply, adLoaderBuilder2);
                return true;
            case 4:
                // Code 4 reads only the context, unlike code 9, which also reads a version.
                MobileAdsSettingManager mobileAdsSettingManager2 = createMobileAdsSettingManager(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                zzgv.c(reply, mobileAdsSettingManager2);
                return true;
            case 5:
                // Two wrapped objects are read in turn: the first is passed as the native ad view
                // holder, the second as the native ad.
                NativeAdViewDelegate createNativeAdViewDelegate2 = createNativeAdViewDelegate(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                zzgv.c(reply, createNativeAdViewDelegate2);
                return true;
            case 6:
                zzaui createInAppPurchaseManager2 = createInAppPurchaseManager(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), zzanl.O9(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                zzgv.c(reply, createInAppPurchaseManager2);
                return true;
            case 7:
                zzaru createRewardedVideoAdManager2 = createRewardedVideoAdManager(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                zzgv.c(reply, createRewardedVideoAdManager2);
                return true;
            case 8:
                // Codes 7 and 8 both read only the context but call different factories,
                // createRewardedVideoAdManager and createRewardedVideoAd.
                zzarj createRewardedVideoAd2 = createRewardedVideoAd(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                zzgv.c(reply, createRewardedVideoAd2);
                return true;
            case 9:
                MobileAdsSettingManager mobileAdsSettingManager3 = getMobileAdsSettingManager(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                zzgv.c(reply, mobileAdsSettingManager3);
                return true;
            case 10:
                // Search ads read no callback binder, so the version int follows the unit id
                // directly.
                AdManager adManager4 = createSearchAdManager(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), zzgv.b(data, zzvn.CREATOR), data.readString(), data.readInt());
                reply.writeNoException();
                zzgv.c(reply, adManager4);
                return true;
            case 11:
                // Three wrapped objects, passed as view, click listener and long-click listener in
                // the order they are read.
                zzaeq createNativeAdViewHolderDelegate2 = createNativeAdViewHolderDelegate(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), IObjectWrapper.Stub.asInterface(data.readStrongBinder()), IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                zzgv.c(reply, createNativeAdViewHolderDelegate2);
                return true;
            case 12:
                zzavh createVideoAdLoader2 = createVideoAdLoader(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), data.readString(), zzanl.O9(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                zzgv.c(reply, createVideoAdLoader2);
                return true;
            case 13:
                // Same argument layout as codes 1 and 2; only the factory method called differs.
                AdManager adManager5 = createPublisherAdManager(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), zzgv.b(data, zzvn.CREATOR), data.readString(), zzanl.O9(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                zzgv.c(reply, adManager5);
                return true;
            case 14:
                // Code 14 reads context, callback and int, the same layout as codes 6 and 15.
                zzaxq createAdOverlay = createAdOverlay(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), zzanl.O9(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                zzgv.c(reply, createAdOverlay);
                return true;
            case 15:
                zzaqw createAdInspector2 = createAdInspector(IObjectWrapper.Stub.asInterface(data.readStrongBinder()), zzanl.O9(data.readStrongBinder()), data.readInt());
                reply.writeNoException();
                zzgv.c(reply, createAdInspector2);
                return true;
        }
        return false;
    }
}
