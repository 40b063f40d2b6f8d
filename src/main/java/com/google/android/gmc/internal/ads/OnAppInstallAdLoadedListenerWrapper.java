/*
 * Receives the loaded callback for an app install ad, wraps the zzaex in zzaey and passes it to
 * the stored listener.
 */
package com.google.android.gmc.internal.ads;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

public final class OnAppInstallAdLoadedListenerWrapper extends OnAppInstallAdLoadedListenerStub {
    private final NativeAppInstallAd.OnAppInstallAdLoadedListener K;

    public OnAppInstallAdLoadedListenerWrapper(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
        this.K = listener;
    }

    @Override
    public final void v4(zzaex appInstallAd) {
        // K is used without a null check, so the constructor must receive a listener.
        this.K.onAppInstallAdLoaded(new zzaey(appInstallAd));
    }
}
