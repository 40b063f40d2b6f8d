/*
 * Server side of IAdManager. A concrete subclass implements the AdManager calls, and
 * dispatchTransaction decodes each incoming parcel by transaction code, calls the matching method,
 * writes the no-exception header and then any result, and returns true. Getters send their value
 * back after the header; setters send only the header. asInterface is the client entry point: it
 * gives back the local object when the binder belongs to this process and otherwise an
 * AdManagerProxy that sends the same codes.
 */
package com.google.android.gmc.internal.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class AdManagerStub extends AbstractBinderStub implements AdManager {

  /**
   * Returns null for a null binder, so callers must handle a missing manager.
   */
  public static AdManager asInterface(IBinder iBinder) {
    if (iBinder == null) {
      return null;
    }
    // Only a binder attached to a local AdManager under this descriptor yields a non-null result
    // here; a remote binder yields null and falls through to the proxy.
    IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IAdManager");
    if (localInterface instanceof AdManager) {
      return (AdManager) localInterface;
    }
    return new AdManagerProxy(iBinder);
  }

  public AdManagerStub() {
    super("com.google.android.gmc.ads.internal.client.IAdManager");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Reused by the listener cases 7, 8, 20, 36 and 42 and initialized to null because only one
    // case runs per call; a case whose incoming binder is null leaves it null and passes null to
    // the setter.
    IInterface localInterface = null;
    // Case 21 keeps its result here instead of in localInterface, with the same null rule.
    CorrelationIdProvider correlationIdProvider = null;
    switch (code) {
      case 1:
        // Each getter follows this shape: call first, then the header, then the value, so an
        // exception thrown by the getter leaves dispatchTransaction before either write.
        IObjectWrapper adContainer = getAdContainer();
        reply.writeNoException();
        ParcelUtil.writeStrongInterface(reply, adContainer);
        return true;
      case 2:
        destroy();
        reply.writeNoException();
        return true;
      case 3:
        boolean ready = isReady();
        reply.writeNoException();
        ParcelUtil.writeBoolean(reply, ready);
        return true;
      case 4:
        // Code 4 reads the request parcel, then replies with the boolean from loadAd; for example
        // a true result is sent back and returned by AdManagerProxy.loadAd.
        boolean loaded = loadAd(ParcelUtil.readParcelable(data, zzvk.CREATOR));
        reply.writeNoException();
        ParcelUtil.writeBoolean(reply, loaded);
        return true;
      case 5:
        stop();
        reply.writeNoException();
        return true;
      case 6:
        pause();
        reply.writeNoException();
        return true;
      case 7:
        IBinder adListenerBinder = data.readStrongBinder();
        if (adListenerBinder != null) {
          localInterface = adListenerBinder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IAdListener");
          // A same-process listener is passed through as is; otherwise it is wrapped in an
          // AdListenerProxy that forwards calls over the binder.
          if (!(localInterface instanceof AdListener2)) {
            localInterface = new AdListenerProxy(adListenerBinder);
          } else {
            localInterface = (AdListener2) localInterface;
          }
        }
        setAdListener((AdListener2) localInterface);
        reply.writeNoException();
        return true;
      case 8:
        IBinder appEventListenerBinder = data.readStrongBinder();
        if (appEventListenerBinder != null) {
          localInterface = appEventListenerBinder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IAppEventListener");
          if (!(localInterface instanceof AppEventListener2)) {
            localInterface = new AppEventListenerProxy(appEventListenerBinder);
          } else {
            localInterface = (AppEventListener2) localInterface;
          }
        }
        setAppEventListener((AppEventListener2) localInterface);
        reply.writeNoException();
        return true;
      case 9:
        showInterstitial();
        reply.writeNoException();
        return true;
      case 10:
        recordManualImpression();
        reply.writeNoException();
        return true;
      case 11:
        resume();
        reply.writeNoException();
        return true;
      case 12:
        zzvn adSize = getAdSize();
        reply.writeNoException();
        // The size goes out through writeReturnParcelable and AdManagerProxy.getAdSize reads it
        // back with readParcelable, so the two must stay in step.
        ParcelUtil.writeReturnParcelable(reply, adSize);
        return true;
      case 13:
        setAdSize(ParcelUtil.readParcelable(data, zzvn.CREATOR));
        reply.writeNoException();
        return true;
      case 14:
        setInAppPurchaseListener(InAppPurchaseListenerStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 15:
        // The rewarded ad binder is read before the string, following argument order, so the
        // sender must write the binder first.
        setRewardedAd(RewardedAdStub.asInterface(data.readStrongBinder()), data.readString());
        reply.writeNoException();
        return true;
      // Codes 16 and 17 have no case and reach the default.
      case 18:
        String mediationAdapterClassName = getMediationAdapterClassName();
        reply.writeNoException();
        reply.writeString(mediationAdapterClassName);
        return true;
      case 19:
        setRewardedVideoCallback(RewardedVideoCallbackStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 20:
        IBinder adClickListenerBinder = data.readStrongBinder();
        if (adClickListenerBinder != null) {
          localInterface = adClickListenerBinder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IAdClickListener");
          if (!(localInterface instanceof AdClickListener)) {
            localInterface = new AdClickListenerProxy(adClickListenerBinder);
          } else {
            localInterface = (AdClickListener) localInterface;
          }
        }
        setAdClickListener((AdClickListener) localInterface);
        reply.writeNoException();
        return true;
      case 21:
        IBinder correlationIdProviderBinder = data.readStrongBinder();
        if (correlationIdProviderBinder != null) {
          localInterface = correlationIdProviderBinder.queryLocalInterface("com.google.android.gmc.ads.internal.client.ICorrelationIdProvider");
          if (!(localInterface instanceof CorrelationIdProvider)) {
            correlationIdProvider = new CorrelationIdProviderProxy(correlationIdProviderBinder);
          } else {
            correlationIdProvider = (CorrelationIdProvider) localInterface;
          }
        }
        setCorrelationIdProvider(correlationIdProvider);
        reply.writeNoException();
        return true;
      case 22:
        // Boolean arguments come in through ParcelUtil.readBoolean, the counterpart of the
        // writeBoolean AdManagerProxy uses for codes 22 and 34.
        setImmersiveMode(ParcelUtil.readBoolean(data));
        reply.writeNoException();
        return true;
      case 23:
        boolean loadingAd = isLoadingAd();
        reply.writeNoException();
        ParcelUtil.writeBoolean(reply, loadingAd);
        return true;
      case 24:
        setPublisherCallback(PublisherCallbackStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 25:
        setUserId(data.readString());
        reply.writeNoException();
        return true;
      case 26:
        // Code 26 sends the video controller as a binder; AdManagerProxy.getVideoController
        // rewraps it on the other side.
        zzys videoController = getVideoController();
        reply.writeNoException();
        ParcelUtil.writeStrongInterface(reply, videoController);
        return true;
      // Codes 27 and 28 are not handled.
      case 29:
        // Code 29 reads a zzadz parcelable, which AdManagerProxy.setNativeAdOptions
        // writes under the same code.
        setNativeAdOptions(ParcelUtil.readParcelable(data, zzadz.CREATOR));
        reply.writeNoException();
        return true;
      case 30:
        setVideoOptions(ParcelUtil.readParcelable(data, VideoOptions.CREATOR));
        reply.writeNoException();
        return true;
      case 31:
        String adUnitId = getAdUnitId();
        reply.writeNoException();
        reply.writeString(adUnitId);
        return true;
      case 32:
        AppEventListener2 appEventListener = getAppEventListener();
        reply.writeNoException();
        ParcelUtil.writeStrongInterface(reply, appEventListener);
        return true;
      case 33:
        AdListener2 adListener = getAdListener();
        reply.writeNoException();
        ParcelUtil.writeStrongInterface(reply, adListener);
        return true;
      case 34:
        setManualImpressionsEnabled(ParcelUtil.readBoolean(data));
        reply.writeNoException();
        return true;
      case 35:
        String adUnitPath = getAdUnitPath();
        reply.writeNoException();
        reply.writeString(adUnitPath);
        return true;
      case 36:
        IBinder adMetadataListenerBinder = data.readStrongBinder();
        if (adMetadataListenerBinder != null) {
          localInterface = adMetadataListenerBinder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IAdMetadataListener");
          if (!(localInterface instanceof AdMetadataListener2)) {
            localInterface = new AdMetadataListenerProxy(adMetadataListenerBinder);
          } else {
            localInterface = (AdMetadataListener2) localInterface;
          }
        }
        setAdMetadataListener((AdMetadataListener2) localInterface);
        reply.writeNoException();
        return true;
      case 37:
        // Metadata is sent as a Bundle parcelable, read by AdManagerProxy.getAdMetadata with
        // Bundle.CREATOR.
        Bundle adMetadata = getAdMetadata();
        reply.writeNoException();
        ParcelUtil.writeReturnParcelable(reply, adMetadata);
        return true;
      case 38:
        // Code 38 reads one string, which is null if the sender wrote null.
        setCustomData(data.readString());
        reply.writeNoException();
        return true;
      case 39:
        setAdLoaderOptions(ParcelUtil.readParcelable(data, AdLoaderOptions.CREATOR));
        reply.writeNoException();
        return true;
      case 40:
        setAppEventCallback(AppEventCallbackStub.asInterface(data.readStrongBinder()));
        reply.writeNoException();
        return true;
      case 41:
        AdResponseInfo responseInfo = getResponseInfo();
        reply.writeNoException();
        // The response info travels as a binder, not a parcelable; AdManagerProxy.getResponseInfo
        // wraps it in a ResponseInfoProxy when it is remote.
        ParcelUtil.writeStrongInterface(reply, responseInfo);
        return true;
      case 42:
        IBinder onPaidEventListenerBinder = data.readStrongBinder();
        if (onPaidEventListenerBinder != null) {
          localInterface = onPaidEventListenerBinder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IOnPaidEventListener");
          if (!(localInterface instanceof OnPaidEventListener)) {
            localInterface = new OnPaidEventListenerProxy(onPaidEventListenerBinder);
          } else {
            localInterface = (OnPaidEventListener) localInterface;
          }
        }
        setOnPaidEventListener((OnPaidEventListener) localInterface);
        reply.writeNoException();
        return true;
      // Unknown codes return false with the reply untouched, for example 16, 27 or anything above
      // 42.
      default:
        return false;
    }
  }
}
