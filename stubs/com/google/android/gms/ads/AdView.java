/*
 * Stand-in for the Google Mobile Ads SDK banner view. It is an empty view that holds its unit id and
 * size; a load request finds no ad, so the banner stays blank.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** No ad network is reachable, so nothing is shown. */
    public void loadAd(AdRequest request) {
    }
}
