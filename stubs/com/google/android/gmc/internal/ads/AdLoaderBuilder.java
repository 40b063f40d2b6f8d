/*
 * Stand-in for Google Play services' IAdLoaderBuilder interface.
 * IAdLoaderBuilder: collects the listeners and options of a native ad load, then build() gives
 * the IAdLoader. The transaction codes are those of AdLoaderBuilderStub.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

public interface AdLoaderBuilder extends IInterface {
    AdLoader build() throws RemoteException;

    void withAdListener(AdListener2 adListener) throws RemoteException;

    void withUnifiedNativeAdListener(OnAppInstallAdLoadedListener onAppInstallAdLoadedListener) throws RemoteException;

    void withNativeAdListener(OnContentAdLoadedListener onContentAdLoadedListener) throws RemoteException;

    void forCustomFormatAd(String customFormatId, OnCustomTemplateAdLoadedListener onCustomTemplateAdLoadedListener,
            OnCustomClickListener onCustomClickListener) throws RemoteException;

    void withAdViewOptions(zzadz nativeAdOptionsParcel) throws RemoteException;

    void setCorrelationIdProvider(CorrelationIdProvider correlationIdProvider) throws RemoteException;

    void forPublisherAdView(OnPublisherAdViewLoadedListener onPublisherAdViewLoadedListener, zzvn adSizeParcel) throws RemoteException;

    void withPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions) throws RemoteException;

    void setNativeAdOptions(OnUnifiedNativeAdLoadedListener onUnifiedNativeAdLoadedListener) throws RemoteException;

    void withExtraOptions(ExtraOptionsParcel extraOptionsParcel) throws RemoteException;

    void withAdLoadCallback(AdLoadCallback adLoadCallback) throws RemoteException;
}
