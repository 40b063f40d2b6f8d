/*
 * Stand-in for Google Play services' IAppEventListener over a public AppEventListener.
 * IAppEventListener over an app's public AppEventListener: events are handed on to it, and P9 gives
 * it back.
 */
package com.google.android.gmc.internal.ads;

import com.google.android.gms.ads.doubleclick.AppEventListener;

public final class zzvt extends AppEventListenerStub {
    private final AppEventListener appEventListener;

    public zzvt(AppEventListener appEventListener) {
        this.appEventListener = appEventListener;
    }

    public final AppEventListener P9() {
        return appEventListener;
    }

    @Override
    public final void onAppEvent(String name, String info) {
        appEventListener.onAppEvent(name, info);
    }
}
