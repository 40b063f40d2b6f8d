package com.google.android.gmc.internal.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** The ad-metadata and app-event message handlers, and the request queue. */
@RunWith(RobolectricTestRunner.class)
public class GmcHandlerTest {
    @Test
    public void metadataJsonBecomesABundleForTheListener() {
        List<String> names = new ArrayList<>();
        List<Bundle> bundles = new ArrayList<>();
        zzagz handler = new zzagz((name, metadata) -> {
            names.add(name);
            bundles.add(metadata);
        });
        Map<String, String> message = new HashMap<>();
        message.put("name", "meta");
        message.put("info", "{\"title\":\"T\",\"count\":3,\"ratio\":0.5,\"live\":true,"
                + "\"tags\":[\"a\",\"b\"],\"sizes\":[1,2],\"inner\":{\"id\":\"x\"}}");
        handler.a(null, message);
        Bundle b = bundles.get(0);
        assertEquals("T", b.getString("title"));
        assertEquals(3, b.getInt("count"));
        assertEquals(0.5, b.getDouble("ratio"), 0);
        assertTrue(b.getBoolean("live"));
        assertArrayEquals(new String[] {"a", "b"}, b.getStringArray("tags"));
        assertArrayEquals(new int[] {1, 2}, b.getIntArray("sizes"));
        assertEquals("x", b.getBundle("inner").getString("id"));

        // No name: delivered under ""; no info or info that is not JSON: nothing is delivered.
        message.remove("name");
        message.put("info", "{}");
        handler.a(null, message);
        message.put("info", "not json");
        handler.a(null, message);
        message.remove("info");
        handler.a(null, message);
        assertEquals(List.of("meta", ""), names);
    }

    @Test
    public void appEventsAreHandedOnOnlyWithAName() {
        List<String> events = new ArrayList<>();
        zzahb handler = new zzahb((name, info) -> events.add(name + "=" + info));
        Map<String, String> message = new HashMap<>();
        message.put("info", "lost");
        handler.a(null, message);
        message.put("name", "level");
        message.put("info", "5");
        handler.a(null, message);
        assertEquals(List.of("level=5"), events);
    }

    private static class TextRequest extends zzaa<String> {
        final List<String> delivered;

        TextRequest(String url, List<String> delivered) {
            super(url);
            this.delivered = delivered;
        }

        @Override
        protected String a(byte[] body) {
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

    private static void await(List<String> delivered, int count) throws InterruptedException {
        for (int i = 0; i < 500 && delivered.size() < count; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void requestQueueFetchesCachesAndDeliversOnTheMainThread() throws Exception {
        Map<String, byte[]> stored = new ConcurrentHashMap<>();
        zzk cache = new zzk() {
            public byte[] a(String key) { return stored.get(key); }
            public void b(String key, byte[] body) { stored.put(key, body); }
        };
        AtomicInteger fetches = new AtomicInteger();
        zzx network = request -> {
            fetches.incrementAndGet();
            if (request.getUrl().endsWith("missing")) throw new IOException("404");
            return ("body of " + request.getUrl()).getBytes();
        };
        zzae queue = new zzae(cache, network);
        queue.a();
        List<String> delivered = new ArrayList<>();

        TextRequest first = new TextRequest("http://127.0.0.1/ad", delivered);
        queue.c(first);
        await(delivered, 1);
        assertEquals(List.of("http://127.0.0.1/ad -> body of http://127.0.0.1/ad"), delivered);
        assertTrue(first.getMarkers().contains("cache-miss"));
        assertTrue(first.getMarkers().contains("done"));

        // The same url again is answered from the cache, without the network.
        TextRequest second = new TextRequest("http://127.0.0.1/ad", delivered);
        queue.c(second);
        await(delivered, 2);
        assertEquals(1, fetches.get());
        assertTrue(second.getMarkers().contains("cache-hit"));

        queue.c(new TextRequest("http://127.0.0.1/missing", delivered));
        await(delivered, 3);
        assertEquals("http://127.0.0.1/missing failed: 404", delivered.get(2));
        assertTrue(!stored.containsKey("http://127.0.0.1/missing"));
    }
}
