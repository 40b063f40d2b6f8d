/*
 * Client side of IAdManager, returned by AdManagerStub.asInterface for a manager in another
 * process. Each method takes a fresh data parcel from the base class and writes its arguments. It
 * then either sends the parcel with sendTransaction when no result is needed, or calls
 * transactForReply, reads the result and recycles the reply. Transaction codes and argument
 * layouts must match the cases in AdManagerStub.dispatchTransaction; for example getAdUnitId sends
 * code 31 and the stub answers with getAdUnitId's string.
 */
package com.google.android.gmc.internal.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class AdManagerProxy extends AbstractBinderProxy implements AdManager {

    AdManagerProxy(IBinder binder) {
        // The same descriptor string AdManagerStub passes to its own constructor and queries in
        // asInterface.
        super(binder, "com.google.android.gmc.ads.internal.client.IAdManager");
    }

    @Override
    public final void setRewardedVideoCallback(
            RewardedVideoCallback rewardedVideoCallback) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, rewardedVideoCallback);
        // Code 19; the stub rewraps the callback with RewardedVideoCallbackStub.asInterface.
        sendTransaction(19, data);
    }

    @Override
    public final String getAdUnitId() throws RemoteException {
        Parcel data = obtainData();
        Parcel reply = transactForReply(31, data);
        // May be null if the remote manager returned a null string.
        String adUnitId = reply.readString();
        reply.recycle();
        return adUnitId;
    }

    @Override
    public final zzvn getAdSize() throws RemoteException {
        Parcel data = obtainData();
        Parcel reply = transactForReply(12, data);
        // Read with zzvn.CREATOR to match the stub writing the size with
        // writeReturnParcelable under code 12.
        zzvn adSizeParcel =
                ParcelUtil.readParcelable(reply, zzvn.CREATOR);
        reply.recycle();
        return adSizeParcel;
    }

    @Override
    public final boolean loadAd(zzvk adRequestParcel) throws RemoteException {
        Parcel data = obtainData();
        // The request is written as a parcelable; the stub reads it back with
        // zzvk.CREATOR before calling loadAd.
        ParcelUtil.writeParcelable(data, adRequestParcel);
        Parcel reply = transactForReply(4, data);
        // Read before recycling: the boolean the stub wrote with writeBoolean after the header.
        boolean loaded = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return loaded;
    }

    @Override
    public final Bundle getAdMetadata() throws RemoteException {
        Parcel data = obtainData();
        Parcel reply = transactForReply(37, data);
        // Bundle.CREATOR rebuilds the metadata the stub sent under code 37.
        Bundle bundle =
                ParcelUtil.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final void pause() throws RemoteException {
        // Calls that carry no arguments and expect no result pass an empty data parcel straight to
        // sendTransaction; pause is code 6.
        sendTransaction(6, obtainData());
    }

    @Override
    public final AppEventListener2 getAppEventListener()
            throws RemoteException {
        Parcel data = obtainData();
        Parcel reply = transactForReply(32, data);
        AppEventListener2 appEventListener;
        // A null binder in the reply yields a null listener rather than a proxy around nothing.
        IBinder binder = reply.readStrongBinder();
        if (binder == null) {
            appEventListener = null;
        } else {
            // When the listener object lives in this process, queryLocalInterface returns it and
            // calls go to it directly; otherwise an AppEventListenerProxy wraps the binder.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IAppEventListener");
            if (!(localInterface instanceof AppEventListener2)) {
                appEventListener = new AppEventListenerProxy(binder);
            } else {
                appEventListener = (AppEventListener2) localInterface;
            }
        }
        reply.recycle();
        return appEventListener;
    }

    @Override
    public final boolean isReady() throws RemoteException {
        Parcel data = obtainData();
        Parcel reply = transactForReply(3, data);
        boolean ready = ParcelUtil.readBoolean(reply);
        reply.recycle();
        return ready;
    }

    @Override
    public final void setAppEventListener(AppEventListener2 appEventListener2)
            throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, appEventListener2);
        sendTransaction(8, data);
    }

    @Override
    public final void setNativeAdOptions(zzadz nativeAdOptions) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, nativeAdOptions);
        // Code 29; the stub reads the options back with zzadz.CREATOR.
        sendTransaction(29, data);
    }

    @Override
    public final AdListener2 getAdListener() throws RemoteException {
        Parcel data = obtainData();
        Parcel reply = transactForReply(33, data);
        AdListener2 adListener;
        IBinder binder = reply.readStrongBinder();
        if (binder == null) {
            adListener = null;
        } else {
            // Same local-or-proxy choice as getAppEventListener, with the IAdListener descriptor
            // and AdListenerProxy.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IAdListener");
            if (!(localInterface instanceof AdListener2)) {
                adListener = new AdListenerProxy(binder);
            } else {
                adListener = (AdListener2) localInterface;
            }
        }
        reply.recycle();
        return adListener;
    }

    @Override
    public final void setManualImpressionsEnabled(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        // Written with ParcelUtil.writeBoolean, which the stub's code 34 reads back with
        // readBoolean.
        ParcelUtil.writeBoolean(data, enabled);
        sendTransaction(34, data);
    }

    @Override
    public final void destroy() throws RemoteException {
        // Code 2; the stub calls destroy and replies with only the header.
        sendTransaction(2, obtainData());
    }

    @Override
    public final void setAdMetadataListener(
            AdMetadataListener2 adMetadataListener2) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, adMetadataListener2);
        sendTransaction(36, data);
    }

    @Override
    public final zzys getVideoController() throws RemoteException {
        Parcel data = obtainData();
        Parcel reply = transactForReply(26, data);
        zzys videoController;
        IBinder binder = reply.readStrongBinder();
        if (binder == null) {
            videoController = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IVideoController");
            if (!(localInterface instanceof zzys)) {
                videoController = new VideoControllerProxy2(binder);
            } else {
                videoController = (zzys) localInterface;
            }
        }
        reply.recycle();
        return videoController;
    }

    @Override
    public final IObjectWrapper getAdContainer() throws RemoteException {
        Parcel data = obtainData();
        Parcel reply = transactForReply(1, data);
        // IObjectWrapper.Stub.asInterface makes the local-or-proxy choice for the container
        // binder.
        IObjectWrapper adContainer =
                IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return adContainer;
    }

    @Override
    public final void setOnPaidEventListener(
            OnPaidEventListener onPaidEventListener) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, onPaidEventListener);
        sendTransaction(42, data);
    }

    @Override
    public final void setAdListener(AdListener2 adListener2) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, adListener2);
        // Code 7 pairs with the stub case that wraps a remote listener in AdListenerProxy.
        sendTransaction(7, data);
    }

    @Override
    public final AdResponseInfo getResponseInfo() throws RemoteException {
        Parcel data = obtainData();
        Parcel reply = transactForReply(41, data);
        AdResponseInfo responseInfo;
        IBinder binder = reply.readStrongBinder();
        if (binder == null) {
            responseInfo = null;
        } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IResponseInfo");
            if (!(localInterface instanceof AdResponseInfo)) {
                // AdResponseInfo comes back as a binder, so a remote one is wrapped in
                // ResponseInfoProxy.
                responseInfo = new ResponseInfoProxy(binder);
            } else {
                responseInfo = (AdResponseInfo) localInterface;
            }
        }
        reply.recycle();
        return responseInfo;
    }

    @Override
    public final void setImmersiveMode(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeBoolean(data, enabled);
        // Code 22 for immersive mode, not the 34 used by setManualImpressionsEnabled; both send
        // one boolean.
        sendTransaction(22, data);
    }

    @Override
    public final void setAdSize(zzvn adSizeParcel) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeParcelable(data, adSizeParcel);
        sendTransaction(13, data);
    }

    @Override
    public final void showInterstitial() throws RemoteException {
        // Code 9; like pause, stop and destroy it sends only the empty data parcel.
        sendTransaction(9, obtainData());
    }

    @Override
    public final String getAdUnitPath() throws RemoteException {
        Parcel data = obtainData();
        Parcel reply = transactForReply(35, data);
        // Code 35 replies with a string that may be null.
        String adUnitPath = reply.readString();
        reply.recycle();
        return adUnitPath;
    }

    @Override
    public final void stop() throws RemoteException {
        sendTransaction(5, obtainData());
    }

    @Override
    public final void setPublisherCallback(
            PublisherCallback publisherCallback) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, publisherCallback);
        // Code 24; the stub rewraps it with PublisherCallbackStub.asInterface.
        sendTransaction(24, data);
    }

    @Override
    public final void setAdClickListener(AdClickListener adClickListener) throws RemoteException {
        Parcel data = obtainData();
        ParcelUtil.writeStrongInterface(data, adClickListener);
        // Code 20; the stub wraps a remote click listener in AdClickListenerProxy.
        sendTransaction(20, data);
    }

    @Override
    public final void setCorrelationIdProvider(CorrelationIdProvider correlationIdProvider) {
        try {
            Parcel data = obtainData();
            ParcelUtil.writeStrongInterface(data, correlationIdProvider);
            sendTransaction(21, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final void setUserId(String userId) {
        try {
            Parcel data = obtainData();
            data.writeString(userId);
            sendTransaction(25, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final void setAppEventCallback(AppEventCallback appEventCallback) {
        try {
            Parcel data = obtainData();
            ParcelUtil.writeStrongInterface(data, appEventCallback);
            sendTransaction(40, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final void setVideoOptions(VideoOptions videoOptions) {
        try {
            Parcel data = obtainData();
            ParcelUtil.writeParcelable(data, videoOptions);
            sendTransaction(30, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final void setCustomData(String customData) {
        try {
            Parcel data = obtainData();
            data.writeString(customData);
            sendTransaction(38, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final void setAdLoaderOptions(AdLoaderOptions adLoaderOptions) {
        try {
            Parcel data = obtainData();
            ParcelUtil.writeParcelable(data, adLoaderOptions);
            sendTransaction(39, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final String getMediationAdapterClassName() {
        try {
            Parcel data = obtainData();
            Parcel reply = transactForReply(18, data);
            String result = reply.readString();
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return null;
    }

    @Override
    public final boolean isLoadingAd() {
        try {
            Parcel data = obtainData();
            Parcel reply = transactForReply(23, data);
            boolean result = ParcelUtil.readBoolean(reply);
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return false;
    }

    @Override
    public final void setInAppPurchaseListener(InAppPurchaseListener inAppPurchaseListener) {
        try {
            Parcel data = obtainData();
            ParcelUtil.writeStrongInterface(data, inAppPurchaseListener);
            sendTransaction(14, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final void resume() {
        try {
            Parcel data = obtainData();
            sendTransaction(11, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final void recordManualImpression() {
        try {
            Parcel data = obtainData();
            sendTransaction(10, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }

    @Override
    public final void setRewardedAd(RewardedAd rewardedAd, String value) {
        try {
            Parcel data = obtainData();
            ParcelUtil.writeStrongInterface(data, rewardedAd);
            data.writeString(value);
            sendTransaction(15, data);
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
    }
}
