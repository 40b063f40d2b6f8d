/*
 * Holds the loaded and click listeners for a custom template ad and hands out callback adapters. e
 * always returns an adapter, while f returns null when no click listener was given.
 */
package com.google.android.gmc.internal.ads;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

public final class CustomTemplateAdListenerHolder {
    final NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener a;
    final NativeCustomTemplateAd.OnCustomClickListener b;
    private NativeCustomTemplateAd c;

    public CustomTemplateAdListenerHolder(NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener loadedListener, NativeCustomTemplateAd.OnCustomClickListener clickListener) {
        this.a = loadedListener;
        this.b = clickListener;
    }

    /**
     * The first wrapper built is cached and returned on every later call, whatever argument is
     * passed. The method is synchronized so two concurrent first calls cannot each create one.
     */
    final synchronized NativeCustomTemplateAd d(zzaff templateAd) {
        if (this.c != null) {
            return this.c;
        } else {
            this.c = new NativeCustomTemplateAdAdapter(templateAd);
            return this.c;
        }
    }

    public final OnCustomTemplateAdLoadedListener e() {
        return new y(this);
    }

    public final OnCustomClickListener f() {
        return this.b == null ? null : new z(this);
    }
}
