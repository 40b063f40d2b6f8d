/*
 * Stand-in for the Google Mobile Ads SDK unified native ad: its texts (a … i), images, star rating
 * h, video controller j, media view k/l, and the listeners of a load and of an unconfirmed click.
 */
package com.google.android.gmc.ads.formats;

import com.google.android.gmc.ads.VideoController;

import java.util.List;

public abstract class UnifiedNativeAd {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract NativeAd.Image e();

    public abstract List<NativeAd.Image> f();

    public abstract String g();

    public abstract Double h();

    public abstract String i();

    public abstract VideoController j();

    protected abstract Object k();

    public abstract Object l();

    public interface OnUnifiedNativeAdLoadedListener {
        void l(UnifiedNativeAd ad);
    }

    public interface UnconfirmedClickListener {
        void i1(String assetName);

        void t1();
    }
}
