/*
 * Forwards both unconfirmed-click callbacks, i1 with the clicked asset name and t1, to the
 * listener in K.
 */
package com.google.android.gmc.internal.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class zzagw extends UnconfirmedClickListenerStub {
    private final UnifiedNativeAd.UnconfirmedClickListener K;

    public zzagw(UnifiedNativeAd.UnconfirmedClickListener listener) {
        this.K = listener;
    }

    @Override
    public final void i1(String clickedAssetName) {
        this.K.onUnconfirmedClickReceived(clickedAssetName);
    }

    @Override
    public final void t1() {
        this.K.onUnconfirmedClickCancelled();
    }
}
