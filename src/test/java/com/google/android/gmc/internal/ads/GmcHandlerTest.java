/*
 * Checks two message handlers and one request queue using hand-built fakes. The metadata handler
 * turns a map's JSON "info" into a Bundle for its listener, and the app-event handler drops an
 * event that has no name. The queue test builds a queue over a cache that always misses and a
 * network function that echoes the URL. It submits one cacheable and one uncacheable request,
 * polls for both responses, and then checks which URL went to the cache.
 */
package com.google.android.gmc.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** The ad-metadata and app-event message handlers, and the request queue's routing. */
@RunWith(RobolectricTestRunner.class)
public class GmcHandlerTest {
    @Test
    public void metadataJsonBecomesABundleForTheListener() {
        List<String> names = new ArrayList<>();
        List<Bundle> bundles = new ArrayList<>();
        // The listener records each delivery in two parallel lists, so index 0 of bundles belongs
        // to index 0 of names.
        MetadataMessageHandler handler = new MetadataMessageHandler((name, metadata) -> {
            names.add(name);
            bundles.add(metadata);
        });
        Map<String, String> message = new HashMap<>();
        message.put("name", "meta");
        message.put("info", "{\"title\":\"T\"}");
        // The first argument is null in every call in these tests; only the message map carries
        // input.
        handler.a(null, message);
        // The JSON object's "title" key arrives as a string entry of the delivered Bundle.
        assertEquals("T", bundles.get(0).getString("title"));

        // No name: delivered under ""; no info or info that is not JSON: nothing is delivered.
        message.remove("name");
        message.put("info", "{}");
        handler.a(null, message);
        message.put("info", "not json");
        handler.a(null, message);
        message.remove("info");
        handler.a(null, message);
        // Of the three later calls only the "{}" one delivered, so there are two names: "meta"
        // from the first call and "" for the nameless one.
        assertEquals(List.of("meta", ""), names);
    }

    @Test
    public void appEventsAreHandedOnOnlyWithAName() {
        List<String> events = new ArrayList<>();
        AppEventMessageHandler handler = new AppEventMessageHandler((name, info) -> events.add(name + "=" + info));
        Map<String, String> message = new HashMap<>();
        message.put("info", "lost");
        // This map has info but no name, so it must produce no event.
        handler.a(null, message);
        message.put("name", "level");
        message.put("info", "5");
        handler.a(null, message);
        // Exactly one event: the nameless message was dropped and the named one arrived as
        // name=info.
        assertEquals(List.of("level=5"), events);
    }

    /**
     * Request fake over zzaa<String>; results and failures both go to the shared delivered list as
     * lines prefixed with the URL.
     */
    private static class TextRequest extends zzaa<String> {
        final List<String> delivered;
        final boolean cached;

        TextRequest(String url, List<String> delivered, boolean cached) {
            super(url);
            this.delivered = delivered;
            this.cached = cached;
        }

        @Override
        public boolean O() {
            // The constructor's flag, which the queue test sets true for the /ad request and false
            // for /live.
            return cached;
        }

        @Override
        protected String a(byte[] body) {
            // Decodes the raw bytes with the platform default charset, so the network function's
            // ASCII body comes back unchanged.
            return new String(body);
        }

        @Override
        protected void b(String response) {
            delivered.add(getUrl() + " -> " + response);
        }

        @Override
        protected void c(Exception error) {
            delivered.add(getUrl() + " failed: " + error.getMessage());
        }
    }

    @Test
    public void queueSendsCacheableRequestsThroughTheCacheAndOthersStraightToTheNetwork() throws Exception {
        List<String> lookups = new CopyOnWriteArrayList<>();
        zzk cache = new zzk() {
            public byte[] a(String key) { lookups.add(key); return null; }
            public void b(String key, byte[] body) { }
        };
        zzae queue = new zzae(cache, request -> ("body of " + request.getUrl()).getBytes());
        queue.a();
        List<String> delivered = new ArrayList<>();
        try {
            queue.c(new TextRequest("http://127.0.0.1/ad", delivered, true));
            queue.c(new TextRequest("http://127.0.0.1/live", delivered, false));
            // Waits at most 500 × 10 ms, about five seconds, idling the main looper each round so
            // that work posted to it runs; the loop ends early once two lines are in.
            for (int i = 0; i < 500 && delivered.size() < 2; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(delivered.contains("http://127.0.0.1/ad -> body of http://127.0.0.1/ad"));
            assertTrue(delivered.contains("http://127.0.0.1/live -> body of http://127.0.0.1/live"));
            // Only the cacheable /ad URL was looked up, and /live never touched the cache; the
            // list is copy-on-write because the lookup may run off the test thread.
            assertEquals(List.of("http://127.0.0.1/ad"), lookups);
        } finally {
            // Runs even when an assertion fails, calling b() on every live thread of type zzm or
            // zzw.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                if (thread instanceof zzm) ((zzm) thread).b();
                if (thread instanceof zzw) ((zzw) thread).b();
            }
        }
    }
}
