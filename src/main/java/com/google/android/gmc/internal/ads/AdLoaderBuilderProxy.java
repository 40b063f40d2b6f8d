/*
 * Client side of the IAdLoaderBuilder binder interface. Each method packs its arguments into a
 * data parcel from the base class and sends it under a fixed transaction code; only build reads a
 * reply. The codes and the argument order must match the cases in
 * AdLoaderBuilderStub.dispatchTransaction, which unpacks the same parcels on the serving side.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

public final class AdLoaderBuilderProxy extends AbstractBinderProxy
    implements AdLoaderBuilder {

  AdLoaderBuilderProxy(IBinder binder) {
    super(binder, "com.google.android.gmc.ads.internal.client.IAdLoaderBuilder");
  }

  @Override
  public final AdLoader build() throws RemoteException {
    Parcel data = obtainData();
    Parcel reply = transactForReply(1, data);
    AdLoader adLoader;
    // Code 1 returns an AdLoader binder, which may be null; a null binder is passed straight
    // through to the caller as null.
    IBinder binder = reply.readStrongBinder();
    if (binder == null) {
      adLoader = null;
    } else {
      // When the loader lives in this process, queryLocalInterface yields the real object and
      // calls skip the binder; otherwise the binder is wrapped in an AdLoaderProxy.
      IInterface localInterface =
          binder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IAdLoader");
      if (!(localInterface instanceof AdLoader)) {
        adLoader = new AdLoaderProxy(binder);
      } else {
        adLoader = (AdLoader) localInterface;
      }
    }
    // Recycled only after the binder has been read out of it.
    reply.recycle();
    return adLoader;
  }

  @Override
  public final void forCustomFormatAd(
      String customFormatId, OnCustomTemplateAdLoadedListener onCustomTemplateAdLoadedListener,
      OnCustomClickListener onCustomClickListener) throws RemoteException {
    Parcel data = obtainData();
    // Written as string, then loaded listener, then click listener, which is the order stub case 5
    // reads them in.
    data.writeString(customFormatId);
    ParcelUtil.writeStrongInterface(data, onCustomTemplateAdLoadedListener);
    ParcelUtil.writeStrongInterface(data, onCustomClickListener);
    sendTransaction(5, data);
  }

  @Override
  public final void withAdListener(AdListener2 adListener2) throws RemoteException {
    Parcel data = obtainData();
    ParcelUtil.writeStrongInterface(data, adListener2);
    sendTransaction(2, data);
  }

  @Override
  public final void withNativeAdListener(OnContentAdLoadedListener onContentAdLoadedListener)
      throws RemoteException {
    Parcel data = obtainData();
    ParcelUtil.writeStrongInterface(data, onContentAdLoadedListener);
    sendTransaction(4, data);
  }

  @Override
  public final void withUnifiedNativeAdListener(OnAppInstallAdLoadedListener onAppInstallAdLoadedListener)
      throws RemoteException {
    Parcel data = obtainData();
    ParcelUtil.writeStrongInterface(data, onAppInstallAdLoadedListener);
    sendTransaction(3, data);
  }

  @Override
  public final void setNativeAdOptions(OnUnifiedNativeAdLoadedListener onUnifiedNativeAdLoadedListener)
      throws RemoteException {
    Parcel data = obtainData();
    ParcelUtil.writeStrongInterface(data, onUnifiedNativeAdLoadedListener);
    sendTransaction(10, data);
  }

  @Override
  public final void withAdViewOptions(zzadz nativeAdOptionsParcel)
      throws RemoteException {
    Parcel data = obtainData();
    ParcelUtil.writeParcelable(data, nativeAdOptionsParcel);
    sendTransaction(6, data);
  }

    @Override
    public final void setCorrelationIdProvider(CorrelationIdProvider correlationIdProvider) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, correlationIdProvider);
        sendTransaction(7, data);
    }

    @Override
    public final void forPublisherAdView(OnPublisherAdViewLoadedListener onPublisherAdViewLoadedListener, zzvn adSizeParcel) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, onPublisherAdViewLoadedListener);
        ParcelUtil.writeParcelable(data, adSizeParcel);
        sendTransaction(8, data);
    }

    @Override
    public final void withPublisherAdViewOptions(PublisherAdViewOptions publisherAdViewOptions) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, publisherAdViewOptions);
        sendTransaction(9, data);
    }

    @Override
    public final void withExtraOptions(ExtraOptionsParcel extraOptionsParcel) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, extraOptionsParcel);
        sendTransaction(13, data);
    }

    @Override
    public final void withAdLoadCallback(AdLoadCallback adLoadCallback) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, adLoadCallback);
        sendTransaction(14, data);
    }
}
