/*
 * Builds a PublisherAdView when Y1 gets an ad manager and a context wrapper. It unwraps the
 * Context, copies the manager's ad listener and app event listener onto the new view when they
 * have the expected wrapper types, and then posts an a0 task that carries the view and the manager
 * to zzayr.b.
 */
package com.google.android.gmc.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.doubleclick.AppEventListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class OnPublisherAdViewLoadedListenerWrapper extends OnPublisherAdViewLoadedListenerStub {
    com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener K;

    public OnPublisherAdViewLoadedListenerWrapper(com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener listener) {
        this.K = listener;
    }

    @Override
    public final void Y1(AdManager adManager, IObjectWrapper wrapper) {
        // Both arguments are needed; if either is null, the method returns without creating a
        // view.
        if (adManager == null || wrapper == null) return;

        // The wrapper must hold a Context, otherwise this cast throws ClassCastException.
        Context context = (Context) ObjectWrapper.unwrap(wrapper);
        PublisherAdView publisherAdView = new PublisherAdView(context);

        AppEventListener appEventListener = null;
        try {
            // getAdListener is called twice. A null result or one of another type fails the
            // instanceof check and leaves the view's ad listener unset; the app event block below
            // works the same way.
            if (adManager.getAdListener() instanceof zzvg) {
                zzvg adListenerWrapper = (zzvg) adManager.getAdListener();
                publisherAdView.setAdListener(adListenerWrapper != null ? adListenerWrapper.O9() : null);
            }
        } catch (RemoteException ex) {
            zzaza.c("", ex);
        }

        try {
            if (adManager.getAppEventListener() instanceof zzvt) {
                zzvt appEventWrapper = ((zzvt) adManager.getAppEventListener());
                publisherAdView.setAppEventListener(appEventWrapper != null ? appEventWrapper.P9() : appEventListener);
            }
        } catch (RemoteException ex) {
            zzaza.c("", ex);
        }

        // The task is posted only after both listeners are set, so a0 receives a fully configured
        // view.
        zzayr.b.post(new a0(this, publisherAdView, adManager));
    }
}
