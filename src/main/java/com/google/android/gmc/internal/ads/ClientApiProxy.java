/*
 * Calls a remote IClientApi through its binder. Each method packs its arguments into a fresh
 * parcel in a fixed order, sends it under a transaction code, and reads back a strong binder that
 * it turns into a typed interface. The codes and argument orders must match ClientApiStub's switch
 * exactly, because the stub reads by position, not by name. Every reply parcel is recycled before
 * the result is returned, so nothing may read from it afterwards. A null binder in the reply
 * becomes a null result rather than a proxy.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ClientApiProxy extends zzgu implements ClientApi {
    ClientApiProxy(IBinder delegate) {
        super(delegate, "com.google.android.gmc.ads.internal.client.IClientApi");
    }

    @Override
    public final zzaui createInAppPurchaseManager(IObjectWrapper context, zzani callbackStub, int gmaJarVersion) throws RemoteException {
        Parcel data = o1();
        zzgv.c(data, context);
        zzgv.c(data, callbackStub);
        data.writeInt(gmaJarVersion);
        Parcel reply = i0(6, data);
        // The result of zzaul.O9 is held in v so that reply can be recycled before it is returned.
        zzaui v = zzaul.O9(reply.readStrongBinder());
        reply.recycle();
        return v;
    }

    @Override
    public final zzarj createRewardedVideoAd(IObjectWrapper context) throws RemoteException {
        Parcel data = o1();
        zzgv.c(data, context);
        // Code 8 carries only the context.
        Parcel reply = i0(8, data);
        zzarj v = zzari.O9(reply.readStrongBinder());
        reply.recycle();
        return v;
    }

    @Override
    public final AdManager createBannerAdManager(IObjectWrapper context, zzvn adSizeParcel, String adUnitId, zzani callbackStub, int gmaJarVersion) throws RemoteException {
        Parcel data = o1();
        zzgv.c(data, context);
        // The order here (context, size, unit id, callback, version) is the order stub case 1
        // reads; swapping any two fields would make the stub misread every field after them.
        zzgv.d(data, adSizeParcel);
        data.writeString(adUnitId);
        zzgv.c(data, callbackStub);
        data.writeInt(gmaJarVersion);
        Parcel reply = i0(1, data);
        IBinder nativeReference = reply.readStrongBinder();
        AdManager v;
        // An empty binder in the reply means no manager, so the method returns null instead of
        // wrapping it.
        if (nativeReference == null) {
            v = null;
        } else {
            // When the manager lives in this process, queryLocalInterface hands back the object
            // itself and calls go straight to it; otherwise AdManagerProxy wraps the remote
            // binder.
            IInterface localInterface = nativeReference.queryLocalInterface("com.google.android.gmc.ads.internal.client.IAdManager");
            if (localInterface instanceof AdManager) {
                v = (AdManager) localInterface;
            } else {
                v = new AdManagerProxy(nativeReference);
            }
        }
        reply.recycle();
        return v;
    }

    @Override
    public final AdLoaderBuilder createAdLoaderBuilder(IObjectWrapper context, String adUnitId, zzani callbackStub, int gmaJarVersion) throws RemoteException {
        Parcel data = o1();
        zzgv.c(data, context);
        data.writeString(adUnitId);
        zzgv.c(data, callbackStub);
        data.writeInt(gmaJarVersion);
        // Code 3 sends no size parcel, so the stub reads the unit id right after the context.
        Parcel reply = i0(3, data);
        IBinder nativeReference = reply.readStrongBinder();
        AdLoaderBuilder v;
        if (nativeReference == null) {
            v = null;
        } else {
            IInterface localInterface = nativeReference.queryLocalInterface("com.google.android.gmc.ads.internal.client.IAdLoaderBuilder");
            if (localInterface instanceof AdLoaderBuilder) {
                v = (AdLoaderBuilder) localInterface;
            } else {
                v = new AdLoaderBuilderProxy(nativeReference);
            }
        }
        reply.recycle();
        return v;
    }

    @Override
    public final AdManager createInterstitialAdManager(IObjectWrapper context, zzvn adSizeParcel, String adUnitId, zzani callbackStub, int gmaJarVersion) throws RemoteException {
        Parcel data = o1();
        zzgv.c(data, context);
        zzgv.d(data, adSizeParcel);
        data.writeString(adUnitId);
        zzgv.c(data, callbackStub);
        data.writeInt(gmaJarVersion);
        // Same layout as the banner call, but code 2 routes it to createInterstitialAdManager on
        // the stub side.
        Parcel reply = i0(2, data);
        IBinder nativeReference = reply.readStrongBinder();
        AdManager v;
        if (nativeReference == null) {
            v = null;
        } else {
            IInterface localInterface = nativeReference.queryLocalInterface("com.google.android.gmc.ads.internal.client.IAdManager");
            if (localInterface instanceof AdManager) {
                v = (AdManager) localInterface;
            } else {
                v = new AdManagerProxy(nativeReference);
            }
        }
        reply.recycle();
        return v;
    }

    @Override
    public final AdManager createSearchAdManager(IObjectWrapper context, zzvn adSizeParcel, String adUnitId, int gmaJarVersion) throws RemoteException {
        Parcel data = o1();
        zzgv.c(data, context);
        zzgv.d(data, adSizeParcel);
        data.writeString(adUnitId);
        // No callback binder sits between the unit id and the version here, matching stub case 10.
        data.writeInt(gmaJarVersion);
        Parcel reply = i0(10, data);
        IBinder nativeReference = reply.readStrongBinder();
        AdManager v;
        if (nativeReference == null) {
            v = null;
        } else {
            IInterface localInterface = nativeReference.queryLocalInterface("com.google.android.gmc.ads.internal.client.IAdManager");
            if (localInterface instanceof AdManager) {
                v = (AdManager) localInterface;
            } else {
                v = new AdManagerProxy(nativeReference);
            }
        }
        reply.recycle();
        return v;
    }

    @Override
    public final zzaqw createAdInspector(IObjectWrapper context, zzani callbackStub, int gmaJarVersion) throws RemoteException {
        Parcel data = o1();
        zzgv.c(data, context);
        zzgv.c(data, callbackStub);
        data.writeInt(gmaJarVersion);
        // Code 15 pairs with the stub's createAdInspector case.
        Parcel reply = i0(15, data);
        zzaqw v = zzaqz.O9(reply.readStrongBinder());
        reply.recycle();
        return v;
    }

    @Override
    public final MobileAdsSettingManager getMobileAdsSettingManager(IObjectWrapper context, int gmaJarVersion) throws RemoteException {
        Parcel data = o1();
        zzgv.c(data, context);
        // Code 9 selects getMobileAdsSettingManager; code 4, createMobileAdsSettingManager, takes
        // the context alone.
        data.writeInt(gmaJarVersion);
        Parcel reply = i0(9, data);
        IBinder nativeReference = reply.readStrongBinder();
        MobileAdsSettingManager v;
        if (nativeReference == null) {
            v = null;
        } else {
            // Looks up the IMobileAdsSettingManager descriptor, the same string
            // MobileAdsSettingManagerStub and MobileAdsSettingManagerProxy use.
            IInterface queryLocalInterface = nativeReference.queryLocalInterface("com.google.android.gmc.ads.internal.client.IMobileAdsSettingManager");
            if (queryLocalInterface instanceof MobileAdsSettingManager) {
                v = (MobileAdsSettingManager) queryLocalInterface;
            } else {
                v = new MobileAdsSettingManagerProxy(nativeReference);
            }
        }
        reply.recycle();
        return v;
    }

    @Override
    public final MobileAdsSettingManager createMobileAdsSettingManager(IObjectWrapper iObjectWrapper) {
        try {
            Parcel data = o1();
            zzgv.c(data, iObjectWrapper);
            Parcel reply = i0(4, data);
            IBinder binder = reply.readStrongBinder();
            IInterface local = binder == null ? null
                    : binder.queryLocalInterface("com.google.android.gmc.ads.internal.client.IMobileAdsSettingManager");
            MobileAdsSettingManager result = binder == null ? null
                    : local instanceof MobileAdsSettingManager ? (MobileAdsSettingManager) local : new MobileAdsSettingManagerProxy(binder);
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return null;
    }

    @Override
    public final NativeAdViewDelegate createNativeAdViewDelegate(IObjectWrapper nativeAdViewHolder, IObjectWrapper nativeAd) {
        try {
            Parcel data = o1();
            zzgv.c(data, nativeAdViewHolder);
            zzgv.c(data, nativeAd);
            Parcel reply = i0(5, data);
            IBinder binder = reply.readStrongBinder();
            IInterface local = binder == null ? null
                    : binder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.INativeAdViewDelegate");
            NativeAdViewDelegate result = binder == null ? null : local instanceof NativeAdViewDelegate ? (NativeAdViewDelegate) local : new NativeAdViewDelegateProxy(binder);
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return null;
    }

    @Override
    public final zzaru createRewardedVideoAdManager(IObjectWrapper iObjectWrapper) {
        try {
            Parcel data = o1();
            zzgv.c(data, iObjectWrapper);
            Parcel reply = i0(7, data);
            zzaru result = zzaru.asInterface(reply.readStrongBinder());
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return null;
    }

    @Override
    public final zzaeq createNativeAdViewHolderDelegate(IObjectWrapper view, IObjectWrapper clickListener, IObjectWrapper longClickListener) {
        try {
            Parcel data = o1();
            zzgv.c(data, view);
            zzgv.c(data, clickListener);
            zzgv.c(data, longClickListener);
            Parcel reply = i0(11, data);
            IBinder binder = reply.readStrongBinder();
            IInterface local = binder == null ? null
                    : binder.queryLocalInterface("com.google.android.gmc.ads.internal.formats.client.INativeAdViewHolderDelegate");
            zzaeq result = binder == null ? null : local instanceof zzaeq ? (zzaeq) local : new zzaes(binder);
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return null;
    }

    @Override
    public final zzavh createVideoAdLoader(IObjectWrapper iObjectWrapper, String str, zzani callbackStub, int i) {
        try {
            Parcel data = o1();
            zzgv.c(data, iObjectWrapper);
            data.writeString(str);
            zzgv.c(data, callbackStub);
            data.writeInt(i);
            Parcel reply = i0(12, data);
            zzavh result = zzavh.asInterface(reply.readStrongBinder());
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return null;
    }

    @Override
    public final AdManager createPublisherAdManager(IObjectWrapper context, zzvn adSize, String adUnitId, zzani callbackStub, int versionNumber) {
        try {
            Parcel data = o1();
            zzgv.c(data, context);
            zzgv.d(data, adSize);
            data.writeString(adUnitId);
            zzgv.c(data, callbackStub);
            data.writeInt(versionNumber);
            Parcel reply = i0(13, data);
            AdManager result = AdManagerStub.asInterface(reply.readStrongBinder());
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return null;
    }

    @Override
    public final zzaxq createAdOverlay(IObjectWrapper iObjectWrapper, zzani callbackStub, int i) {
        try {
            Parcel data = o1();
            zzgv.c(data, iObjectWrapper);
            zzgv.c(data, callbackStub);
            data.writeInt(i);
            Parcel reply = i0(14, data);
            zzaxq result = zzaxq.asInterface(reply.readStrongBinder());
            reply.recycle();
            return result;
        } catch (RemoteException e) {
            zzaza.c("", e);
        }
        return null;
    }
}
