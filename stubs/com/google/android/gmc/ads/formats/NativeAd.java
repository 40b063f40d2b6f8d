/*
 * Stand-in for the Google Mobile Ads SDK native ad base: an Image (a drawable, its height b, scale
 * c, uri d and width e) and the AdChoices info.
 */
package com.google.android.gmc.ads.formats;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable a();

        public abstract int b();

        public abstract double c();

        public abstract Uri d();

        public abstract int e();
    }

    public abstract static class AdChoicesInfo {
    }
}
