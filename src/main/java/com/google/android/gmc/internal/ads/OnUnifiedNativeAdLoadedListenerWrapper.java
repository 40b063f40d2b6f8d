/*
 * Turns each loaded zzagj into a zzagk and passes it to the stored
 * OnUnifiedNativeAdLoadedListener.
 */
package com.google.android.gmc.internal.ads;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class OnUnifiedNativeAdLoadedListenerWrapper extends OnUnifiedNativeAdLoadedListenerStub {
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener K;

    public OnUnifiedNativeAdLoadedListenerWrapper(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.K = listener;
    }

    @Override
    public final void N7(zzagj service) {
        // A new zzagk is built for each callback, so its constructor's remote reads run here, on
        // the calling thread.
        this.K.onUnifiedNativeAdLoaded(new zzagk(service));
    }
}
