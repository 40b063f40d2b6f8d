/*
 * Stand-in for Google Play services' custom-click listener of CustomTemplateAdListenerHolder:
 * hands the clicked ad, as the holder's public
 * NativeCustomTemplateAd, and the asset name to the app's click listener.
 */
package com.google.android.gmc.internal.ads;

final class z extends OnCustomClickListenerStub {
    private final CustomTemplateAdListenerHolder a;

    z(CustomTemplateAdListenerHolder holder) {
        this.a = holder;
    }

    @Override
    public final void Q0(zzaff ad, String assetName) {
        a.b.onCustomClick(a.d(ad), assetName);
    }
}
