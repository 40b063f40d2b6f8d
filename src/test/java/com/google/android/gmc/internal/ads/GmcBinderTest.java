/*
 * Checks the binder interfaces' proxies and stubs under Robolectric by making every call cross a
 * real Parcel transaction. A forwarding Binder hides each implementation's local interface, so
 * asInterface or a proxy constructor has to marshal arguments and results. Each test builds stub
 * implementations that log their arguments, reduced to values or null checks, into a list, then
 * drives them through proxies and compares that log and the returned values. The order of the log
 * shows which calls arrived, and that getters record nothing. Objects passed as binders come back
 * as the very same local object, while parcelled values are checked by type or content.
 */
package com.google.android.gmc.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;


import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Proxy → real Binder transaction → stub → implementation, one family at a time. */
@RunWith(RobolectricTestRunner.class)
public class GmcBinderTest {
    /**
     * JUnit makes a new test-class instance for each test method, so every test starts with an
     * empty log; Manager and most anonymous stubs append here, and tests clear it before starting
     * a new part.
     */
    private final List<String> calls = new ArrayList<>();

    /** A binder that is not the implementation's own object, so asInterface must build a proxy. */
    static IBinder remote(IBinder target) {
        // No interface is attached to this Binder, so queryLocalInterface finds nothing and
        // callers must go through a proxy. A local Binder's transact runs onTransact on the
        // calling thread, so each call has finished and been logged when the proxy method returns.
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return target.transact(code, data, reply, flags);
            }
        };
    }

    /**
     * Every AdManager method is implemented. Setters log a string, and getters return fixed,
     * distinguishable values so an assertion can tell a real reply from a default.
     */
    private class Manager extends AdManagerStub {
        /**
         * Returned by getAdSize; the caller receives what the reply parcel rebuilds, so the test
         * checks it only by type.
         */
        zzvn size = new zzvn();
        /**
         * The two listener fields are stored, not logged, so one test can read what arrived and
         * another can preset them.
         */
        AdListener2 listener;
        AppEventListener2 appEventListener;
        public void setCorrelationIdProvider(CorrelationIdProvider p) { calls.add("correlation " + (p != null)); }
        public void setRewardedVideoCallback(RewardedVideoCallback c) { calls.add("rewardedVideoCallback"); }
        public void setUserId(String id) { calls.add("userId " + id); }
        public void setAppEventCallback(AppEventCallback c) { calls.add("appEventCallback"); }
        public String getAdUnitId() { return "unit-1"; }
        public zzvn getAdSize() { return size; }
        /**
         * Returns true so that a proxy yielding the default false would fail the assertion.
         */
        public boolean loadAd(zzvk r) { calls.add("load " + (r != null)); return true; }
        public Bundle getAdMetadata() { Bundle b = new Bundle(); b.putString("k", "v"); return b; }
        public void setVideoOptions(VideoOptions o) { calls.add("videoOptions " + (o != null)); }
        public void pause() { calls.add("pause"); }
        public AppEventListener2 getAppEventListener() { return appEventListener; }
        /**
         * false here and true from isLoadingAd: the pair proves each boolean is read from its own
         * reply.
         */
        public boolean isReady() { return false; }
        public void setCustomData(String d) { calls.add("customData " + d); }
        public void setAppEventListener(AppEventListener2 l) { appEventListener = l; }
        public void setNativeAdOptions(zzadz o) { calls.add("nativeAdOptions"); }
        public void setAdLoaderOptions(AdLoaderOptions o) { calls.add("adLoaderOptions"); }
        public AdListener2 getAdListener() { return listener; }
        public void setManualImpressionsEnabled(boolean e) { calls.add("manual " + e); }
        public String getMediationAdapterClassName() { return "Adapter"; }
        public boolean isLoadingAd() { return true; }
        public void setAdMetadataListener(AdMetadataListener2 l) { calls.add("metadataListener"); }
        public void setInAppPurchaseListener(InAppPurchaseListener l) { calls.add("purchaseListener"); }
        public IObjectWrapper getAdContainer() { return null; }
        public void resume() { calls.add("resume"); }
        public void setOnPaidEventListener(OnPaidEventListener l) { calls.add("paid"); }
        public void setAdListener(AdListener2 l) { listener = l; }
        public void recordManualImpression() { calls.add("impression"); }
        public void setRewardedAd(RewardedAd ad, String value) { calls.add("rewardedAd " + (ad != null) + " " + value); }
        public AdResponseInfo getResponseInfo() { return null; }
        public void setImmersiveMode(boolean e) { calls.add("immersive " + e); }
        public void setAdSize(zzvn s) { calls.add("adSize " + (s != null)); }
        public void showInterstitial() { calls.add("show"); }
        public String getAdUnitPath() { return "/path"; }
        public void stop() { calls.add("stop"); }
        public void setPublisherCallback(PublisherCallback c) { calls.add("publisherCallback"); }
        public void setAdClickListener(AdClickListener l) { calls.add("click"); }
        public void destroy() { calls.add("destroy"); }
        /**
         * Lets the test check that a null binder result comes back as null.
         */
        public zzys getVideoController() { return null; }
    }

    @Test
    public void adManagerCallsReachTheImplementationWithArgumentsAndResults() throws Exception {
        Manager impl = new Manager();
        // remote(impl) forces a proxy, which the next line asserts.
        AdManager proxy = AdManagerStub.asInterface(remote(impl));
        assertTrue(proxy instanceof AdManagerProxy);
        // Without the forwarding binder the stub is its own local interface, so no proxy and no
        // parcel are involved.
        assertSame(impl, AdManagerStub.asInterface(impl));

        // The getters come first and log nothing, so the log checked below holds only loadAd and
        // the setters.
        assertEquals("unit-1", proxy.getAdUnitId());
        assertEquals("/path", proxy.getAdUnitPath());
        assertTrue(proxy.loadAd(new zzvk()));
        assertFalse(proxy.isReady());
        assertTrue(proxy.isLoadingAd());
        assertEquals("Adapter", proxy.getMediationAdapterClassName());
        assertEquals("v", proxy.getAdMetadata().getString("k"));
        // Checked by type only, because the object is rebuilt from the reply.
        assertTrue(proxy.getAdSize() instanceof zzvn);
        // A null argument arrives as null and is logged as "adSize false".
        proxy.setAdSize(null);
        proxy.setUserId("u7");
        proxy.setCustomData("data");
        proxy.setRewardedAd(null, "reward");
        proxy.setManualImpressionsEnabled(true);
        proxy.setVideoOptions(new VideoOptions());
        proxy.resume();
        proxy.recordManualImpression();
        proxy.destroy();
        // A null binder result comes back as null.
        assertNull(proxy.getVideoController());
        // Exact list equality checks values, order, and that nothing else ran; for example, pause
        // was never called.
        assertEquals(List.of("load true", "adSize false", "userId u7", "customData data", "rewardedAd false reward",
                "manual true", "videoOptions true", "resume", "impression", "destroy"), calls);

        // A listener binder travels both ways and comes back as the same local object.
        zzvg listener = new zzvg(new com.google.android.gms.ads.AdListener());
        proxy.setAdListener(listener);
        assertSame(listener, impl.listener);
        assertSame(listener, proxy.getAdListener());
    }

    @Test
    public void publisherAdViewListenerBuildsTheViewWithTheManagersListeners() throws Exception {
        Manager impl = new Manager();
        com.google.android.gms.ads.AdListener adListener = new com.google.android.gms.ads.AdListener();
        // The preset wraps a known AdListener, so the built view can later be checked for that
        // same object.
        impl.listener = new zzvg(adListener);
        List<String> events = new ArrayList<>();
        // events receives "name=info" for each app event that reaches this lambda.
        impl.appEventListener = new zzvt((name, info) -> events.add(name + "=" + info));
        List<PublisherAdView> loaded = new ArrayList<>();
        // loaded::add collects each PublisherAdView delivered; remote() again forces a proxy.
        OnPublisherAdViewLoadedListener listenerProxy = OnPublisherAdViewLoadedListenerStub.asInterface(remote(new OnPublisherAdViewLoadedListenerWrapper(loaded::add)));
        assertTrue(listenerProxy instanceof OnPublisherAdViewLoadedListenerProxy);

        Context context = RuntimeEnvironment.getApplication();
        // The manager also crosses as a proxy of remote(impl), and the context as an
        // ObjectWrapper; the assertions below show that the view still ends up with the manager's
        // preset listeners.
        listenerProxy.Y1(AdManagerStub.asInterface(remote(impl)), ObjectWrapper.wrap(context));
        // Runs whatever was posted to the main looper, so the checks hold whether delivery is
        // posted or direct.
        ShadowLooper.idleMainLooper();

        assertEquals(1, loaded.size());
        // The same AdListener object that was wrapped above, not a copy.
        assertSame(adListener, loaded.get(0).getAdListener());
        // Firing the view's app event listener reaches the zzvt lambda, so events becomes
        // ["tick=1"].
        loaded.get(0).getAppEventListener().onAppEvent("tick", "1");
        assertEquals(List.of("tick=1"), events);
    }

    @Test
    public void clientApiAndSettingsAndLoaderBuilderRoundTrips() throws Exception {
        Manager manager = new Manager();
        List<String> settings = new ArrayList<>();
        // volume holds what setAppVolume sent so getAppVolume can return it; neither call, nor any
        // getter, logs to settings.
        MobileAdsSettingManagerStub settingImpl = new MobileAdsSettingManagerStub() {
            float volume;
            public void reset() { settings.add("reset"); }
            public void openDebugMenu(IObjectWrapper c, String id) { settings.add("debug " + id); }
            public void registerAppPlugin(String t, IObjectWrapper p) { settings.add("plugin " + t); }
            // Two entries, so the size asserted later shows the whole list crossed.
            public List<zzaiz> getAdapterInfoList() { return List.of(new zzaiz(), new zzaiz()); }
            public void setAppId(String id) { settings.add("appId " + id); }
            public void setAppVolume(float v) { volume = v; }
            public void setRequestConfiguration(zzaae c) { settings.add("configuration " + (c != null)); }
            public boolean isAppMuted() { return true; }
            public float getAppVolume() { return volume; }
            public void setAppMuted(boolean m) { settings.add("muted " + m); }
            public void initialize() { settings.add("initialize"); }
            public void setAdListener(zzani l) { settings.add("adListener"); }
            public void setRewardedVideoListener(zzajc l) { settings.add("rewardedListener"); }
            public void setUserId(String id) { settings.add("user " + id); }
            public String getVersionString() { return "v1"; }
        };
        // Logging methods reduce listener and option arguments to null checks; the rest are empty
        // because the test never calls them.
        AdLoaderBuilderStub builderImpl = new AdLoaderBuilderStub() {
            public AdLoader build() { return null; }
            public void withAdListener(AdListener2 l) { calls.add("builder listener"); }
            public void withUnifiedNativeAdListener(OnAppInstallAdLoadedListener l) { }
            public void withNativeAdListener(OnContentAdLoadedListener l) { }
            public void forCustomFormatAd(String id, OnCustomTemplateAdLoadedListener l, OnCustomClickListener c) { calls.add("custom " + id + " " + (l != null) + " " + (c != null)); }
            public void withAdViewOptions(zzadz o) { }
            public void setCorrelationIdProvider(CorrelationIdProvider p) { }
            public void forPublisherAdView(OnPublisherAdViewLoadedListener l, zzvn s) { calls.add("publisher " + (l != null) + " " + (s != null)); }
            public void withPublisherAdViewOptions(PublisherAdViewOptions o) { calls.add("publisher options " + (o != null)); }
            public void setNativeAdOptions(OnUnifiedNativeAdLoadedListener l) { }
            public void withExtraOptions(ExtraOptionsParcel o) { calls.add("extra " + (o != null)); }
            public void withAdLoadCallback(AdLoadCallback c) { calls.add("load callback " + (c != null)); }
        };
        // Only g4 and destroy log, keeping the log to what the test calls.
        NativeAdViewDelegateStub viewDelegate = new NativeAdViewDelegateStub() {
            public void N1(IObjectWrapper c, int w) { }
            public void S1(IObjectWrapper v) { }
            public IObjectWrapper V6(String name) { return null; }
            public void g4(String name, IObjectWrapper v) { calls.add("asset " + name); }
            public void k5(IObjectWrapper v) { }
            public void n0(IObjectWrapper v) { }
            public void y0(IObjectWrapper v) { }
            public void O4(zzaee m) { }
            public void destroy() { calls.add("delegate destroyed"); }
        };
        // y0 unwraps its argument, which works because an ObjectWrapper crosses the binder as the
        // same local object.
        zzaet holderDelegate = new zzaet() {
            public void n0(IObjectWrapper v) { calls.add("holder n0"); }
            public void y0(IObjectWrapper v) { calls.add("holder y0 " + ObjectWrapper.unwrap(v)); }
            public void a8() { calls.add("holder a8"); }
        };
        // The create methods return either local objects (manager, settingImpl, builderImpl) or
        // proxies over remote wrappers, so both return paths are exercised; the rest return null.
        ClientApiStub apiImpl = new ClientApiStub() {
            public NativeAdViewDelegate createNativeAdViewDelegate(IObjectWrapper h, IObjectWrapper a) { return new NativeAdViewDelegateProxy(remote(viewDelegate)); }
            public zzaui createInAppPurchaseManager(IObjectWrapper c, zzani s, int i) { return null; }
            public zzaeq createNativeAdViewHolderDelegate(IObjectWrapper v, IObjectWrapper c, IObjectWrapper l) { return new zzaes(remote(holderDelegate)); }
            public zzaxq createAdOverlay(IObjectWrapper c, zzani s, int i) { return null; }
            public zzaru createRewardedVideoAdManager(IObjectWrapper c) { return null; }
            public zzarj createRewardedVideoAd(IObjectWrapper c) { return null; }
            public AdManager createBannerAdManager(IObjectWrapper c, zzvn s, String id, zzani cb, int v) {
                calls.add("banner " + id + " " + (s != null) + " " + v); return manager; }
            public MobileAdsSettingManager createMobileAdsSettingManager(IObjectWrapper c) { return settingImpl; }
            public AdLoaderBuilder createAdLoaderBuilder(IObjectWrapper c, String id, zzani cb, int v) { return builderImpl; }
            public zzavh createVideoAdLoader(IObjectWrapper c, String s, zzani cb, int i) { return null; }
            public AdManager createInterstitialAdManager(IObjectWrapper c, zzvn s, String id, zzani cb, int v) { return null; }
            public AdManager createSearchAdManager(IObjectWrapper c, zzvn s, String id, int v) { return null; }
            public zzaqw createAdInspector(IObjectWrapper c, zzani cb, int i) { return null; }
            public AdManager createPublisherAdManager(IObjectWrapper c, zzvn s, String id, zzani cb, int v) {
                calls.add("publisher " + id + " " + v); return manager; }
            public MobileAdsSettingManager getMobileAdsSettingManager(IObjectWrapper c, int v) { return null; }
        };
        // Built directly on a forwarding binder, so every ClientApi call marshals its arguments.
        ClientApi api = new ClientApiProxy(remote(apiImpl));
        // One wrapped application context is reused as every IObjectWrapper argument.
        IObjectWrapper context = ObjectWrapper.wrap(RuntimeEnvironment.getApplication());

        // A local result binder comes back as the implementation object itself.
        assertSame(manager, api.createBannerAdManager(context, new zzvn(), "banner-1", null, 42));
        // The null size is not logged here, so the entry reads "publisher pub-1 7".
        assertSame(manager, api.createPublisherAdManager(context, null, "pub-1", null, 7));
        // A null result comes back as null and logs nothing.
        assertNull(api.createInterstitialAdManager(context, null, "x", null, 1));
        // The ints 42 and 7 arrive unchanged, and the banner's non-null zzvn is logged as true.
        assertEquals(List.of("banner banner-1 true 42", "publisher pub-1 7"), calls);

        // The native-ad delegates come back as proxies of the remote objects and reach them.
        calls.clear();
        NativeAdViewDelegate viewProxy = api.createNativeAdViewDelegate(context, context);
        // A proxy, because the returned binder is remote(viewDelegate), which has no local
        // interface.
        assertTrue(viewProxy instanceof NativeAdViewDelegateProxy);
        viewProxy.g4("headline", context);
        viewProxy.destroy();
        zzaeq holderProxy = api.createNativeAdViewHolderDelegate(context, context, context);
        holderProxy.n0(context);
        holderProxy.a8();
        // Wraps the string "view", which the holder unwraps and logs as "holder y0 view".
        holderProxy.y0(ObjectWrapper.wrap("view"));
        assertEquals(List.of("asset headline", "delegate destroyed", "holder n0", "holder a8", "holder y0 view"), calls);

        // Built directly on remote(settingImpl) rather than through createMobileAdsSettingManager.
        MobileAdsSettingManager settingsProxy = new MobileAdsSettingManagerProxy(remote(settingImpl));
        settingsProxy.setAppVolume(0.25f);
        // 0.25 is exact in binary floating point, so a zero delta is enough.
        assertEquals(0.25f, settingsProxy.getAppVolume(), 0f);
        assertTrue(settingsProxy.isAppMuted());
        settingsProxy.setAppMuted(false);
        settingsProxy.setAppId("app-9");
        settingsProxy.openDebugMenu(context, "unit");
        settingsProxy.setUserId("me");
        settingsProxy.reset();
        assertEquals("v1", settingsProxy.getVersionString());
        assertEquals(2, settingsProxy.getAdapterInfoList().size());
        // setAppVolume and the getters are absent from the log, and setAppMuted(false) is logged
        // as "muted false".
        assertEquals(List.of("muted false", "appId app-9", "debug unit", "user me", "reset"), settings);

        calls.clear();
        AdLoaderBuilder builder = new AdLoaderBuilderProxy(remote(builderImpl));
        // A non-null listener and a null click listener are logged as "custom fmt true false".
        builder.forCustomFormatAd("fmt", new CustomTemplateAdListenerHolder(ad -> { }, null).e(), null);
        builder.forPublisherAdView(new OnPublisherAdViewLoadedListenerWrapper(v -> { }), new zzvn());
        builder.withPublisherAdViewOptions(new PublisherAdViewOptions());
        // Both nulls arrive as null and are logged as "extra false" and "load callback false".
        builder.withExtraOptions(null);
        builder.withAdLoadCallback(null);
        // build's null result crosses back as null.
        assertNull(builder.build());
        assertEquals(List.of("custom fmt true false", "publisher true true", "publisher options true", "extra false",
                "load callback false"), calls);
    }

    @Test
    public void listenersAndCreatorsTravelAcrossBinder() throws Exception {
        // These two stubs log into calls, while the mute wrapper below logs into its own muted
        // list.
        AppEventListenerStub events = new AppEventListenerStub() {
            public void onAppEvent(String name, String info) { calls.add(name + ":" + info); }
        };
        AdMetadataListenerStub metadata = new AdMetadataListenerStub() {
            public void onAdMetadataChanged() { calls.add("metadata"); }
        };
        List<String> muted = new ArrayList<>();
        // Each asX method on a forwarding binder yields a proxy, so every event crosses a parcel.
        AppEventListenerStub.asAppEventListener(remote(events)).onAppEvent("start", "now");
        AdMetadataListenerStub.asAdMetadataListener(remote(metadata)).onAdMetadataChanged();
        MuteThisAdListenerStub.asMuteThisAdListener(remote(new MuteThisAdListenerWrapper(() -> muted.add("muted"))))
                .onAdMuted();
        // Both events arrived, in call order.
        assertEquals(List.of("start:now", "metadata"), calls);
        assertEquals(List.of("muted"), muted);

        // The creators have no stub here: a plain binder checks what they send.
        Binder creator = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws SecurityException when the proxy's interface token
                // differs, so a wrong descriptor fails the transaction.
                data.enforceInterface("com.google.android.gmc.ads.internal.client.IAdManagerCreator");
                IObjectWrapper context = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                zzvn size = ParcelUtil.readParcelable(data, zzvn.CREATOR);
                // A Parcel has no field names, so reads must follow the proxy's write order;
                // string concatenation evaluates left to right, giving readString,
                // readStrongBinder, readInt, readInt in that order.
                calls.add(code + " " + ObjectWrapper.unwrap(context) + " " + (size != null) + " " + data.readString()
                        + " " + (data.readStrongBinder() == null) + " " + data.readInt() + " " + data.readInt());
                reply.writeNoException();
                // Replying with itself lets the test compare the returned binder by identity.
                reply.writeStrongBinder(this);
                return true;
            }
        };
        calls.clear();
        // The arguments are the "ctx" wrapper, a new zzvn, "unit", a null binder, 19 and 3.
        IBinder made = new AdManagerCreatorProxy(creator).createAdManager(ObjectWrapper.wrap("ctx"), new zzvn(), "unit", null, 19, 3);
        assertSame(creator, made);
        // Traced: transaction code 2, "ctx" unwrapped, size present, "unit", binder null, then 19
        // and 3.
        assertEquals(List.of("2 ctx true unit true 19 3"), calls);
    }

    @Test
    public void mediationAdapterAndRtbCallbacksRoundTrips() throws Exception {
        // Returned later by e8 and compared by identity.
        IObjectWrapper context = ObjectWrapper.wrap("ctx");
        // Plain Binders serve only as identity markers.
        IBinder listener = new Binder();
        IBinder template = new Binder();
        // Returned by zzug and checked by content after crossing.
        Bundle info = new Bundle();
        info.putString("network", "n1");
        zzanm adapterImpl = new zzanm() {
            public void D8(IObjectWrapper c, zzvn s, zzvk r, String json, zzano l) {
                // The listener's binder is compared by identity with the Binder passed in.
                calls.add("banner " + ObjectWrapper.unwrap(c) + " " + (s != null) + " " + (r != null) + " " + json + " "
                        + (l.asBinder() == listener)); }
            public IObjectWrapper e8() { return context; }
            public void U2(IObjectWrapper c, zzvk r, String s, zzano l) { }
            public void showInterstitial() { calls.add("show"); }
            public void destroy() { }
            public void V8(IObjectWrapper c, zzvn s, zzvk r, String a, String b, zzano l) { }
            public void c5(IObjectWrapper c, zzvk r, String a, String b, zzano l) { }
            public void w() { }
            public void P() { }
            public void h8(IObjectWrapper c, zzvk r, String a, zzauw m, String b) {
                calls.add("rewarded " + (r != null) + " " + a + " " + (m == null) + " " + b); }
            public void X8(zzvk r, String s) { }
            public void showVideo() { }
            public boolean isInitialized() { return true; }
            public void F6(IObjectWrapper c, zzvk r, String a, String b, zzano l, zzadz o, List<String> formats) {
                calls.add("native " + a + " " + b + " " + (l == null) + " " + (o != null) + " " + formats); }
            public zzanv X6() { return null; }
            public zzanw O5() { return null; }
            public Bundle zzug() { return info; }
            public Bundle getInterstitialAdapterInfo() { return null; }
            public Bundle D5() { return null; }
            public void B3(zzvk r, String a, String b) { calls.add("reward " + (r == null) + " " + a + " " + b); }
            public void W5(IObjectWrapper c) { }
            public boolean x4() { return false; }
            public void y1(IObjectWrapper c, zzauw m, List<String> l) { }
            public zzaff i3() { return new zzafh(template); }
            public void d0(boolean muted) { calls.add("muted " + muted); }
            public zzys getVideoController() { return null; }
            public zzaob g2() { return null; }
            public void P8(IObjectWrapper c, zzvk r, String s, zzano l) { }
            public void U8(IObjectWrapper c) { }
            public void r9(IObjectWrapper c, zzajb cb, List<zzajj> configs) { calls.add("initialize " + configs.size()); }
            public void H9(IObjectWrapper c, zzvk r, String s, zzano l) { }
            public zzaqc s1() { return new zzaqc(); }
            public zzaqc n1() { return null; }
        };
        // zzanp over a forwarding binder, so every adapter call crosses a parcel.
        zzann adapter = new zzanp(remote(adapterImpl));
        // The null zzvk is logged as false, and the JSON string arrives unchanged.
        adapter.D8(context, new zzvn(), null, "{\"unit\":1}", new zzanq(listener));
        // The null listener is logged as true, and the format list arrives as [image, video].
        adapter.F6(context, new zzvk(), "p1", "p2", null, new zzadz(), List.of("image", "video"));
        adapter.h8(context, new zzvk(), "user", null, "key");
        adapter.B3(null, "user", "key");
        // Two zzajj entries give "initialize 2", and the callback stays null.
        adapter.r9(context, null, List.of(new zzajj(), new zzajj()));
        adapter.d0(true);
        adapter.showInterstitial();
        assertEquals(List.of("banner ctx true false {\"unit\":1} true", "native p1 p2 true true [image, video]",
                "rewarded true user true key", "reward true user key", "initialize 2", "muted true", "show"), calls);
        // The same ObjectWrapper instance returns, as local binders do.
        assertSame(context, adapter.e8());
        assertTrue(adapter.isInitialized());
        assertFalse(adapter.x4());
        assertEquals("n1", adapter.zzug().getString("network"));
        assertNull(adapter.D5());
        // The new object is checked by type, and the null result comes back as null.
        assertTrue(adapter.s1() instanceof zzaqc);
        assertNull(adapter.n1());
        // The returned object's binder is the template Binder itself.
        assertSame(template, adapter.i3().asBinder());

        // The RTB rewarded and signals callbacks, each through its proxy to its stub.
        calls.clear();
        // zzapp over a forwarding binder around an anonymous zzapm that logs each callback.
        zzapn rewarded = new zzapp(remote(new zzapm() {
            public void q(String s) { calls.add("reward " + s); }
            public void X0() { calls.add("rewarded"); }
            public void A(zzve e) { calls.add("reward failed " + (e != null)); }
        }));
        rewarded.X0();
        rewarded.q("coins");
        rewarded.A(new zzve());
        SignalsCallback signals = new SignalsCallbackProxy(remote(new SignalsCallbackStub() {
            public void b8(String s) { calls.add("signals " + s); }
            public void a0(String s) { calls.add("no signals " + s); }
            public void M3(zzve e) { calls.add("signals failed " + (e != null)); }
        }));
        signals.b8("s1");
        signals.a0("timeout");
        // A null error is logged as "signals failed false".
        signals.M3(null);
        assertEquals(List.of("rewarded", "reward coins", "reward failed true", "signals s1", "no signals timeout",
                "signals failed false"), calls);
    }

    @Test
    public void rtbAdapterLoadedByNameCollectsSignalsThroughBinder() throws Exception {
        // Created from the class name; the result is cast to zzapr below to reach its binder.
        zzapo adapter = RtbAdapterFactory.create(SignalsAdapter.class.getName());
        List<String> signals = new ArrayList<>();
        SignalsCallbackStub callback = new SignalsCallbackStub() {
            public void M3(zzve error) { signals.add("error"); }
            public void b8(String s) { signals.add("signals " + s); }
            public void a0(String s) { signals.add("failed " + s); }
        };
        // O9 on a forwarding binder yields a zzapq proxy, as the next line asserts.
        zzapo proxy = zzapr.O9(remote(((zzapr) adapter).asBinder()));
        assertTrue(proxy instanceof zzapq);
        Bundle server = new Bundle();
        server.putString("id", "p1");
        // "banner" succeeds with "banner:p1", which the callback logs as "signals banner:p1".
        proxy.r4(ObjectWrapper.wrap(RuntimeEnvironment.getApplication()), "banner", server, null, null, callback);
        // Any other format fails with "<format> not bid", logged as "failed native not bid".
        proxy.r4(ObjectWrapper.wrap(RuntimeEnvironment.getApplication()), "native", server, null, null, callback);
        assertEquals(List.of("signals banner:p1", "failed native not bid"), signals);

        // An unknown class name must throw RemoteException; if create returns, fail() ends the
        // test.
        try {
            RtbAdapterFactory.create("com.example.NoSuchAdapter");
            fail();
        } catch (RemoteException expected) {
        }
    }

    /**
     * Public and static with an implicit no-argument constructor, so it can be created from its
     * class name alone.
     */
    public static class SignalsAdapter extends RtbAdapter {
        @Override
        public void collectSignals(Context context, String format, Bundle serverParameters, Bundle networkExtras,
                SignalCallbacks callbacks) {
            // Only "banner" succeeds, and its string joins the format with the server parameter
            // "id".
            if (format.equals("banner")) callbacks.onSuccess(format + ":" + serverParameters.getString("id"));
            else callbacks.onFailure(format + " not bid");
        }
    }
}
