/*
 * Stand-in for Google Play services' IRtbAdapter over a public RtbAdapter.
 * IRtbAdapter over a public RtbAdapter created by RtbAdapterFactory: r4 collects the adapter's bidding signals
 * and hands them, or its failure, to the signals callback. The RtbAdapter offers no other call, so
 * every other method reports that it is not supported.
 */
package com.google.android.gmc.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.ads.mediation.rtb.RtbAdapter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Only r4 reaches the wrapped adapter in this stub, and every other call throws
 * UnsupportedOperationException, whereas the public RtbAdapter also declares loadRtbBannerAd,
 * loadRtbInterstitialAd, loadRtbNativeAd and loadRtbRewardedAd.
 */
final class zzapx extends zzapr {
    private final RtbAdapter a;

    zzapx(RtbAdapter adapter) {
        this.a = adapter;
    }

    @Override
    public final void r4(IObjectWrapper context, String format, Bundle serverParameters, Bundle networkExtras,
            zzvn adSizeParcel, final SignalsCallback signalsCallback) {
        a.collectSignals((Context) ObjectWrapper.unwrap(context), format, serverParameters, networkExtras,
                new RtbAdapter.SignalCallbacks() {
                    @Override
                    public void onSuccess(String signals) {
                        signalsCallback.b8(signals);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        signalsCallback.a0(errorMessage);
                    }
                });
    }

    private UnsupportedOperationException unsupported(String call) {
        return new UnsupportedOperationException(a.getClass().getName() + " does not offer " + call);
    }

    @Override
    public final boolean o4(IObjectWrapper view) {
        throw unsupported("o4");
    }

    @Override
    public final zzys getVideoController() {
        throw unsupported("getVideoController");
    }

    @Override
    public final zzaqc n1() {
        throw unsupported("n1");
    }

    @Override
    public final boolean Z8(IObjectWrapper view) {
        throw unsupported("Z8");
    }

    @Override
    public final void y6(String str, String str2, zzvk adRequestParcel, IObjectWrapper context, zzapc bannerCallback,
            zzano mediationAdapterListener, zzvn adSizeParcel) {
        throw unsupported("y6");
    }

    @Override
    public final void b9(String str, String str2, zzvk adRequestParcel, IObjectWrapper context, zzaph interstitialCallback,
            zzano mediationAdapterListener) {
        throw unsupported("b9");
    }

    @Override
    public final void K5(String str, String str2, zzvk adRequestParcel, IObjectWrapper context, zzapi nativeCallback,
            zzano mediationAdapterListener) {
        throw unsupported("K5");
    }

    @Override
    public final void A8(String str, String str2, zzvk adRequestParcel, IObjectWrapper context, zzapn rewardedCallback,
            zzano mediationAdapterListener) {
        throw unsupported("A8");
    }

    @Override
    public final void z7(String str, String str2, zzvk adRequestParcel, IObjectWrapper context, zzapn rewardedCallback,
            zzano mediationAdapterListener) {
        throw unsupported("z7");
    }

    @Override
    public final void U3(IObjectWrapper view) {
        throw unsupported("U3");
    }

    @Override
    public final void G7(String[] formats, Bundle[] serverParameters) {
        throw unsupported("G7");
    }

    @Override
    public final void T2(String str) {
        throw unsupported("T2");
    }

    @Override
    public final zzaqc s1() {
        throw unsupported("s1");
    }
}
