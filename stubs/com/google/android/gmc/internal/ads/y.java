/*
 * Stand-in for Google Play services' custom-template-ad loaded listener of
 * CustomTemplateAdListenerHolder: hands the loaded ad, as the holder's public
 * NativeCustomTemplateAd, to the app's loaded listener.
 */
package com.google.android.gmc.internal.ads;

final class y extends OnCustomTemplateAdLoadedListenerStub {
    private final CustomTemplateAdListenerHolder a;

    y(CustomTemplateAdListenerHolder holder) {
        this.a = holder;
    }

    @Override
    public final void a7(zzaff ad) {
        a.a.onCustomTemplateAdLoaded(a.d(ad));
    }
}
