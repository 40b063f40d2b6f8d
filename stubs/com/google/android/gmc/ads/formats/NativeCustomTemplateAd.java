/*
 * Stand-in for the Google Mobile Ads SDK custom-template native ad: B0 = getCustomTemplateId, and
 * the listeners told when such an ad loads or one of its assets is clicked.
 */
package com.google.android.gmc.ads.formats;

public interface NativeCustomTemplateAd {
    String B0();

    interface DisplayOpenMeasurement {
    }

    interface OnCustomTemplateAdLoadedListener {
        void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomTemplateAd ad, String assetName);
    }
}
