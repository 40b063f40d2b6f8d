/*
 * Stand-in for the Google Mobile Ads SDK native ad base: an Image (a drawable, its height, scale,
 * uri and width) and the AdChoices info.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract int getHeight();

        public abstract double getScale();

        public abstract Uri getUri();

        public abstract int getWidth();
    }

    public abstract static class AdChoicesInfo {
    }
}
