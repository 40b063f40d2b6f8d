/*
 * Receives the loaded callback for a content ad, wraps the zzafb in zzafc and passes it to the
 * stored listener.
 */
package com.google.android.gmc.internal.ads;

import com.google.android.gms.ads.formats.NativeContentAd;

public final class OnContentAdLoadedListenerWrapper extends OnContentAdLoadedListenerStub {
    private final NativeContentAd.OnContentAdLoadedListener K;

    public OnContentAdLoadedListenerWrapper(NativeContentAd.OnContentAdLoadedListener listener) {
        this.K = listener;
    }

    @Override
    public final void P2(zzafb contentAd) {
        // K is used without a null check, so the constructor must receive a listener.
        this.K.onContentAdLoaded(new zzafc(contentAd));
    }
}
