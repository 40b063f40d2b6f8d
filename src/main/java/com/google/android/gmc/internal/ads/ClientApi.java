/*
 * Declares the factory interface, carried across a binder, that creates ad managers, loaders,
 * native-view delegates and settings managers from wrapped contexts and views. ClientApiStub maps
 * each incoming transaction code to one of these methods, and ClientApiProxy writes the matching
 * code and arguments. All three must stay in step when a method is added or changed.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface ClientApi extends IInterface {
    NativeAdViewDelegate createNativeAdViewDelegate(IObjectWrapper nativeAdViewHolder, IObjectWrapper nativeAd);

    zzaui createInAppPurchaseManager(IObjectWrapper iObjectWrapper, zzani callbackStub, int i) throws RemoteException;

    zzaeq createNativeAdViewHolderDelegate(IObjectWrapper view, IObjectWrapper clickListener, IObjectWrapper longClickListener);

    zzaxq createAdOverlay(IObjectWrapper iObjectWrapper, zzani callbackStub, int i);

    zzaru createRewardedVideoAdManager(IObjectWrapper iObjectWrapper);

    zzarj createRewardedVideoAd(IObjectWrapper iObjectWrapper) throws RemoteException;

    AdManager createBannerAdManager(IObjectWrapper context, zzvn adSize, String adUnitId, zzani callbackStub, int versionNumber) throws RemoteException;

    MobileAdsSettingManager createMobileAdsSettingManager(IObjectWrapper iObjectWrapper);

    AdLoaderBuilder createAdLoaderBuilder(IObjectWrapper context, String adUnitId, zzani callbackStub, int versionNumber) throws RemoteException;

    zzavh createVideoAdLoader(IObjectWrapper iObjectWrapper, String str, zzani callbackStub, int i);

    AdManager createInterstitialAdManager(IObjectWrapper context, zzvn adSize, String adUnitId, zzani callbackStub, int versionNumber) throws RemoteException;

    /**
     * Unlike the banner, interstitial and publisher variants, this takes no callbackStub, so its
     * stub case reads one fewer binder.
     */
    AdManager createSearchAdManager(IObjectWrapper context, zzvn adSize, String adUnitId, int versionNumber) throws RemoteException;

    zzaqw createAdInspector(IObjectWrapper iObjectWrapper, zzani callbackStub, int i) throws RemoteException;

    AdManager createPublisherAdManager(IObjectWrapper context, zzvn adSize, String adUnitId, zzani callbackStub, int versionNumber);

    /**
     * Unlike createMobileAdsSettingManager, this takes a version number and has its own
     * transaction code, 9 rather than 4.
     */
    MobileAdsSettingManager getMobileAdsSettingManager(IObjectWrapper context, int versionNumber) throws RemoteException;
}
