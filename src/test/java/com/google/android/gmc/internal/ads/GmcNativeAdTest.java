/*
 * Exercises the native-ad interfaces with in-process fakes: a Unified implementation of zzagi,
 * image, AdChoices and media fakes, and a raw Binder that answers the custom-template interface by
 * transaction code. The first test calls through the zzagl and zzafh proxies and checks that
 * arguments, return values, nested binders and listener callbacks reach the fakes. The second
 * passes loaded ads through the listener stubs and wrappers and checks the public ad objects the
 * app receives. The shared calls list records which fake methods and template codes ran, in order,
 * and is cleared before each stage that checks it.
 */
package com.google.android.gmc.internal.ads;

import static com.google.android.gmc.internal.ads.GmcBinderTest.remote;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The native-ad interfaces across Binder, and the adapters that turn them into the app's public ads. */
@RunWith(RobolectricTestRunner.class)
public class GmcNativeAdTest {
    /**
     * Order-preserving log shared by the inner fakes and the template binder; each test gets a
     * fresh instance, so it starts empty.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Every value derives from the width. Image(16) reports height 8, a URI ending 16.png, scale
     * 2.5 and a ColorDrawable whose color int is 16, which is exactly what the assertions check.
     */
    private static class Image extends zzaei {
        private final int width;
        Image(int width) { this.width = width; }
        public IObjectWrapper M4() { return ObjectWrapper.wrap(new ColorDrawable(width)); }
        public Uri r1() { return Uri.parse("https://ads.example/" + width + ".png"); }
        public double getScale() { return 2.5; }
        public int getWidth() { return width; }
        public int getHeight() { return width / 2; }
    }

    /**
     * Inner rather than static so its two getters can log to calls, which shows when the AdChoices
     * data is read.
     */
    private class Attribution extends zzaea {
        public String d2() { calls.add("attribution text"); return "AdChoices"; }
        public List<zzaej> U1() { calls.add("attribution images"); return List.of(new Image(12)); }
    }

    private static class Media extends zzaeh {
        public IObjectWrapper q3() { return ObjectWrapper.wrap("video"); }
        public float getAspectRatio() { return 1.5f; }
        public float Y0() { return 0; }
        public float getDuration() { return 0; }
        public zzys getVideoController() { return null; }
        public boolean Z2() { return false; }
        public void u2(IObjectWrapper w) { }
        public void c8(OnMediaContentChangedListener l) { }
    }

    /** Images, AdChoices info and media content are served from binders of their own, as a remote ad would. */
    private class Unified extends zzagi {
        /**
         * Non-final so a test can set it to -1 and check that the public ad gives a null rating.
         */
        double rating = 4.5;
        /**
         * Set by F0, letting the test call back through whatever listener object the ad was given.
         */
        UnconfirmedClickListener clickListener;
        public String getHeadline() { return "Headline"; }
        public String getBody() { return "Body"; }
        public String getCallToAction() { return "Install"; }
        public String getAdvertiser() { return "Advertiser"; }
        public String getStore() { return "Store"; }
        public String getPrice() { return "$1"; }
        public String e() { return "Adapter"; }
        public double getStarRating() { return rating; }
        public List getImages() { return List.of(remote(new Image(40)), remote(new Image(80))); }
        public zzaej getIcon() { return zzaei.O9(remote(new Image(16))); }
        public zzaeb l() { return zzaea.O9(remote(new Attribution())); }
        public zzaee x0() { return zzaeh.O9(remote(new Media())); }
        public IObjectWrapper k() { return ObjectWrapper.wrap("media"); }
        public IObjectWrapper r() { return null; }
        public Bundle getExtras() { Bundle b = new Bundle(); b.putInt("stars", 5); return b; }
        /**
         * These three log or inspect the "asset" entry, so a Bundle crossing the proxy must keep
         * it; g0 is true only when that key exists.
         */
        public void K(Bundle b) { calls.add("click " + b.getString("asset")); }
        public void r0(Bundle b) { calls.add("report " + b.getString("asset")); }
        public boolean g0(Bundle b) { return b.containsKey("asset"); }
        public void F0(UnconfirmedClickListener l) { clickListener = l; }
        public boolean T3() { return true; }
        public void destroy() { calls.add("destroy"); }
        public List E6() { return null; }
        public zzys getVideoController() { return null; }
        public void A0() { }
        public void I0() { }
        public void k9() { }
        public void M0(zzyd r) { }
        public void K0(zzxz l) { }
        public void l0(zzym l) { }
        public boolean u1() { return false; }
        public zzyn o() { return null; }
    }

    /** INativeCustomTemplateAd has no stub in the library: a plain binder answers zzafh's codes. */
    private final Binder template = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws if the caller wrote a different interface token, so a descriptor mismatch in
            // zzafh surfaces as an exception.
            data.enforceInterface("com.google.android.gmc.ads.internal.formats.client.INativeCustomTemplateAd");
            // Logs the code before answering, which gives the sequences asserted later, e.g.
            // template 9, 10, 4 while loading a template ad.
            calls.add("template " + code);
            // The no-exception header goes first for every code, including codes with no case
            // below, so the reader finds no error before the result.
            reply.writeNoException();
            switch (code) {
                case 1: reply.writeString("text of " + data.readString()); break;
                // The image width is the asset name's length, so asking for "logo" yields width 4
                // and height 2.
                case 2: reply.writeStrongBinder(remote(new Image(data.readString().length()))); break;
                case 3: reply.writeStringList(List.of("headline", "logo")); break;
                case 4: reply.writeString("template-7"); break;
                case 9: reply.writeStrongBinder(ObjectWrapper.wrap(RuntimeEnvironment.getApplication()).asBinder()); break;
                // Replies 1 only if the wrapped object handed in is a MediaView, and 0 for
                // anything else.
                case 10: reply.writeInt(ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder())) instanceof MediaView ? 1 : 0); break;
            }
            // Claims every code, known or not, so an unlisted code gets an empty successful reply.
            return true;
        }
    };

    @Test
    public void nativeAdCallsReachTheImplementationWithArgumentsAndResults() throws Exception {
        Unified impl = new Unified();
        // The implementation is passed through remote from GmcBinderTest and is read afterwards
        // only through the zzagl proxy.
        zzagj ad = new zzagl(remote(impl));
        assertEquals(List.of("Headline", "Body", "Install", "Advertiser", "Store", "$1", "Adapter"),
                List.of(ad.getHeadline(), ad.getBody(), ad.getCallToAction(), ad.getAdvertiser(), ad.getStore(), ad.getPrice(), ad.e()));
        assertEquals(4.5, ad.getStarRating(), 0);
        Bundle click = new Bundle();
        click.putString("asset", "cta");
        ad.K(click);
        ad.r0(click);
        assertTrue(ad.g0(click));
        assertEquals(5, ad.getExtras().getInt("stars"));
        assertTrue(ad.T3());
        ad.destroy();
        // Only click, report and destroy log; the getters and g0 leave no entries, so the list
        // holds those three in call order.
        assertEquals(List.of("click cta", "report cta", "destroy"), calls);

        // Remote images, AdChoices info and media content come back as their own proxies.
        zzaej icon = ad.getIcon();
        assertTrue(icon instanceof zzael);
        // Traced from Image(16): width 16, height 16/2 = 8, scale 2.5, the URI built from the
        // width, and drawable color 16.
        assertEquals(List.of(16, 8, 2.5, "https://ads.example/16.png", 16), List.of(icon.getWidth(), icon.getHeight(),
                icon.getScale(), icon.r1().toString(), ((ColorDrawable) ObjectWrapper.unwrap(icon.M4())).getColor()));
        // Both entries come from getImages, which is built from Image(40) and Image(80).
        assertEquals(2, ad.getImages().size());
        zzaeb info = ad.l();
        assertTrue(info instanceof zzaed);
        assertEquals("AdChoices", info.d2());
        // The AdChoices proxy yields the single Image(12) that the Attribution fake lists.
        assertEquals(1, info.U1().size());
        zzaee media = ad.x0();
        assertTrue(media instanceof zzaeg);
        assertEquals("video", ObjectWrapper.unwrap(media.q3()));

        // An unconfirmed-click listener handed to the ad calls back through its own proxy.
        List<String> clicks = new ArrayList<>();
        ad.F0(new UnconfirmedClickListenerProxy(remote(new zzagw(new UnifiedNativeAd.UnconfirmedClickListener() {
            public void onUnconfirmedClickReceived(String asset) { clicks.add(asset); }
            public void onUnconfirmedClickCancelled() { clicks.add("cancelled"); }
        }))));
        // The fake received a proxy rather than the app's listener, so the next two calls travel
        // back through it.
        assertTrue(impl.clickListener instanceof UnconfirmedClickListenerProxy);
        impl.clickListener.i1("headline");
        impl.clickListener.t1();
        // The app-side listener saw the asset name first and then the cancellation, in call order.
        assertEquals(List.of("headline", "cancelled"), clicks);

        // Cleared so the template assertions see only the codes sent by the zzafh calls below.
        calls.clear();
        zzaff custom = new zzafh(template);
        assertEquals("text of headline", custom.n3("headline"));
        // Code 2 with "logo" gives a width equal to the name's length, 4.
        assertEquals(4, custom.M8("logo").getWidth());
        assertEquals(List.of("headline", "logo"), custom.L5());
        assertEquals("template-7", custom.B0());
        assertTrue(custom.y5(ObjectWrapper.wrap(new MediaView(RuntimeEnvironment.getApplication()))));
        // Five calls and five codes, in order; code 9 is never sent in this stage.
        assertEquals(List.of("template 1", "template 2", "template 3", "template 4", "template 10"), calls);
    }

    @Test
    public void loadedAdsReachTheAppAsPublicAds() throws Exception {
        List<Object> loaded = new ArrayList<>();
        // The unified ad, read through zzagl, goes through the listener stub, and the wrapper
        // hands loaded::add the public object stored at index 0.
        OnUnifiedNativeAdLoadedListenerStub.asInterface(remote(new OnUnifiedNativeAdLoadedListenerWrapper(loaded::add))).N7(new zzagl(remote(new Unified())));
        UnifiedNativeAd ad = (UnifiedNativeAd) loaded.get(0);
        assertEquals(List.of("Advertiser", "Body", "Install", "Headline", "$1", "Store"),
                List.of(ad.getAdvertiser(), ad.getBody(), ad.getCallToAction(), ad.getHeadline(), ad.getPrice(),
                        ad.getStore()));
        assertEquals(4.5, ad.getStarRating(), 0);
        NativeAd.Image icon = ad.getIcon();
        // Same values as the icon proxy check in the first test, now read through the public
        // NativeAd.Image getters.
        assertEquals(List.of(16, 8, 2.5, "https://ads.example/16.png", 16),
                List.of(icon.getWidth(), icon.getHeight(), icon.getScale(), icon.getUri().toString(),
                        ((ColorDrawable) icon.getDrawable()).getColor()));
        // Image order is kept: 40 then 80.
        assertEquals(List.of(40, 80), List.of(ad.getImages().get(0).getWidth(), ad.getImages().get(1).getWidth()));
        assertEquals("media", ad.l());
        // Building the public ad read the AdChoices text and then its images, once each; no other
        // fake call in this test logs.
        assertEquals(List.of("attribution text", "attribution images"), calls);
        Unified unrated = new Unified();
        unrated.rating = -1;
        // A -1 rating becomes a null star rating; zzagk is built directly on the fake here, with
        // no binder in between.
        assertNull(new zzagk(unrated).getStarRating());

        // A custom template ad: loaded and clicked, the app sees one public ad with a media view handed back.
        calls.clear();
        List<String> events = new ArrayList<>();
        List<NativeCustomTemplateAd> templates = new ArrayList<>();
        // The click listener compares its ad with the one the load listener got, so "true" means
        // one and the same public ad object.
        CustomTemplateAdListenerHolder holder = new CustomTemplateAdListenerHolder(a -> { templates.add(a); events.add("loaded " + a.getCustomTemplateId()); },
                (a, asset) -> events.add("click " + asset + " " + (a == templates.get(0))));
        OnCustomTemplateAdLoadedListenerStub.asInterface(remote(holder.e().asBinder())).a7(new zzafh(template));
        // Each delivery goes through a separate new zzafh proxy over the same template binder.
        OnCustomClickListenerStub.asInterface(remote(holder.f().asBinder())).Q0(new zzafh(template), "logo");
        assertEquals(List.of("loaded template-7", "click logo true"), events);
        // Loading sent 9, then 10 with a MediaView, then 4 when the load listener read the
        // template id; the click added no template call.
        assertEquals(List.of("template 9", "template 10", "template 4"), calls);

        // Even a null ad passed through these two stubs yields one public ad of each kind,
        // appended after the unified ad at indices 1 and 2.
        OnContentAdLoadedListenerStub.asInterface(remote(new OnContentAdLoadedListenerWrapper(loaded::add))).P2(null);
        OnAppInstallAdLoadedListenerStub.asInterface(remote(new OnAppInstallAdLoadedListenerWrapper(loaded::add))).v4(null);
        assertTrue(loaded.get(1) instanceof NativeContentAd);
        assertTrue(loaded.get(2) instanceof NativeAppInstallAd);
    }
}
