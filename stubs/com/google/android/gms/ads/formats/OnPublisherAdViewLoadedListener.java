/*
 * Stand-in for the Google Mobile Ads SDK listener told when an ad loader has loaded a publisher
 * ad view.
 */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

public interface OnPublisherAdViewLoadedListener {
    void onPublisherAdViewLoaded(PublisherAdView adView);
}
