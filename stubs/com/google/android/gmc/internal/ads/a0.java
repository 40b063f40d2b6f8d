/*
 * Stand-in for Google Play services' publisher-ad-view delivery task of
 * OnPublisherAdViewLoadedListenerWrapper. Runs on the main thread after the wrapper has built a
 * publisher ad view: hands the view to the app's listener held in the wrapper's K.
 */
package com.google.android.gmc.internal.ads;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

final class a0 implements Runnable {
    private final OnPublisherAdViewLoadedListenerWrapper a;
    private final PublisherAdView b;
    private final AdManager c;

    a0(OnPublisherAdViewLoadedListenerWrapper owner, PublisherAdView adView, AdManager adManager) {
        this.a = owner;
        this.b = adView;
        this.c = adManager;
    }

    @Override
    public final void run() {
        a.K.onPublisherAdViewLoaded(b);
    }
}
