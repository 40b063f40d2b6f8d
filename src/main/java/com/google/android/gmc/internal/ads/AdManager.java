/*
 * Binder interface of an ad manager: AdManagerStub decodes incoming transactions into these calls
 * on a local implementation, and AdManagerProxy encodes them for a manager in another process.
 * Getters return what the stub writes back after the no-exception header; setters give the caller
 * nothing beyond that header.
 */
package com.google.android.gmc.internal.ads;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface AdManager extends IInterface {
    /**
     * Reached through code 21; the argument is null when the caller sent a null binder.
     */
    void setCorrelationIdProvider(CorrelationIdProvider correlationIdProvider);

    void setRewardedVideoCallback(RewardedVideoCallback rewardedVideoCallback) throws RemoteException;

    void setUserId(String userId);

    void setAppEventCallback(AppEventCallback appEventCallback);

    String getAdUnitId() throws RemoteException;

    zzvn getAdSize() throws RemoteException;

    /**
     * Code 4; the boolean result is written back to the caller in the reply.
     */
    boolean loadAd(zzvk adRequestParcel) throws RemoteException;

    /**
     * Code 37; the Bundle is sent back as a parcelable.
     */
    Bundle getAdMetadata() throws RemoteException;

    void setVideoOptions(VideoOptions videoOptions);

    void pause() throws RemoteException;

    AppEventListener2 getAppEventListener() throws RemoteException;

    boolean isReady() throws RemoteException;

    void setCustomData(String customData);

    void setAppEventListener(AppEventListener2 appEventListener) throws RemoteException;

    void setNativeAdOptions(zzadz nativeAdOptionsParcel) throws RemoteException;

    void setAdLoaderOptions(AdLoaderOptions adLoaderOptions);

    AdListener2 getAdListener() throws RemoteException;

    void setManualImpressionsEnabled(boolean enabled) throws RemoteException;

    String getMediationAdapterClassName();

    /**
     * Code 23; the result is returned through ParcelUtil.writeBoolean.
     */
    boolean isLoadingAd();

    void setAdMetadataListener(AdMetadataListener2 adMetadataListener) throws RemoteException;

    void setInAppPurchaseListener(InAppPurchaseListener inAppPurchaseListener);

    IObjectWrapper getAdContainer() throws RemoteException;

    void resume();

    void setOnPaidEventListener(OnPaidEventListener onPaidEventListener) throws RemoteException;

    void setAdListener(AdListener2 adListener) throws RemoteException;

    void recordManualImpression();

    /**
     * Code 15; the binder argument is read before the string.
     */
    void setRewardedAd(RewardedAd rewardedAd, String value);

    AdResponseInfo getResponseInfo() throws RemoteException;

    void setImmersiveMode(boolean isImmersiveModeEnabled) throws RemoteException;

    void setAdSize(zzvn adSizeParcel) throws RemoteException;

    void showInterstitial() throws RemoteException;

    String getAdUnitPath() throws RemoteException;

    void stop() throws RemoteException;

    void setPublisherCallback(PublisherCallback publisherCallback) throws RemoteException;

    /**
     * Code 20; null when the caller passed a null binder.
     */
    void setAdClickListener(AdClickListener adClickListener) throws RemoteException;

    void destroy() throws RemoteException;

    zzys getVideoController() throws RemoteException;
}
