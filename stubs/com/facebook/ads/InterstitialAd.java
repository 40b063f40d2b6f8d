/*
 * Stand-in for the Facebook Audience Network full-screen (interstitial) ad. No ad network is
 * reachable: a load keeps the listener but never loads and never calls back, so isAdLoaded stays
 * false and callers open their target directly.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public InterstitialLoadAdConfigBuilder buildLoadAdConfig() {
        return new InterstitialLoadAdConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
    }

    public boolean isAdLoaded() {
        return false;
    }

    /** There is never a loaded ad to show. */
    public void show() {
    }

    public static class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;
        final CacheFlag cacheFlag;

        InterstitialLoadAdConfig(InterstitialAdListener listener, CacheFlag cacheFlag) {
            this.listener = listener;
            this.cacheFlag = cacheFlag;
        }
    }

    public class InterstitialLoadAdConfigBuilder {
        private InterstitialAdListener listener;
        private CacheFlag cacheFlag;

        public InterstitialLoadAdConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfigBuilder withCacheFlags(CacheFlag cacheFlag) {
            this.cacheFlag = cacheFlag;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener, cacheFlag);
        }
    }
}
