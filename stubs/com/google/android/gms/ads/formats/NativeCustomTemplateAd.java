/*
 * Stand-in for the Google Mobile Ads SDK custom-template native ad: its template id, and
 * the listeners told when such an ad loads or one of its assets is clicked.
 */
package com.google.android.gms.ads.formats;

public interface NativeCustomTemplateAd {
    String getCustomTemplateId();

    interface DisplayOpenMeasurement {
    }

    interface OnCustomTemplateAdLoadedListener {
        void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomTemplateAd ad, String assetName);
    }
}
