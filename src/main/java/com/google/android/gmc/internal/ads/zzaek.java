/*
 * Adapts a zzaej to NativeAd.Image by reading every value once in the constructor and caching it,
 * so the getters never make remote calls. Each read is guarded on its own, so one failing call is
 * logged and replaced by a default while the rest still load.
 */
package com.google.android.gmc.internal.ads;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class zzaek extends NativeAd.Image {
    private final zzaej a;
    private final Drawable b;
    private final Uri c;
    private final double d;
    private final int f;
    private final int e;

    public zzaek(zzaej nativeAdImage) {
        Drawable drawable = null;
        this.a = nativeAdImage;
        Drawable drawable1;
        try {
            IObjectWrapper imageWrapper = this.a.M4();

            if (imageWrapper != null) {
                // The wrapper is unwrapped with ObjectWrapper.unwrap and cast to Drawable; a null
                // wrapper leaves the drawable null.
                drawable1 = (Drawable)ObjectWrapper.unwrap(imageWrapper);
            } else {
                drawable1 = drawable;
            }
        } catch (RemoteException remoteException) {
            zzaza.c("", remoteException);

            drawable1 = drawable;
        }

        this.b = drawable1;
        Uri uri = null;
        try {
            uri = this.a.r1();
        } catch (RemoteException remoteException) {
            zzaza.c("", remoteException);
            uri = null;
        }

        this.c = uri;
        // Defaults on failure are scale 1, width and height -1, and a null drawable and Uri; for
        // example, a RemoteException from getWidth leaves the width -1 while the height is still read.
        double scale = 1D;

        try {
            scale = this.a.getScale();

        } catch (RemoteException remoteException1) {
            zzaza.c("", remoteException1);
            scale = 1D;
        }

        this.d = scale;
        int i = -1;

        try {
            i = this.a.getWidth();
        } catch (RemoteException remoteException1) {
            zzaza.c("", remoteException1);

            i = -1;
        }

        this.e = i;
        // i is reset to -1 before it is reused for the height.
        i = -1;
        try {
            i = this.a.getHeight();
        } catch (RemoteException remoteException1) {
            zzaza.c("", remoteException1);
            i = -1;
        }

        this.f = i;
    }

    @Override
    public final Drawable getDrawable() {
        return this.b;
    }

    @Override
    public final double getScale() {
        return this.d;
    }

    @Override
    public final Uri getUri() {
        return this.c;
    }

    /**
     * getWidth() returns the width held in e, and getHeight() the height held in f.
     */
    @Override
    public final int getWidth() {
        return this.e;
    }

    @Override
    public final int getHeight() {
        return this.f;
    }
}
