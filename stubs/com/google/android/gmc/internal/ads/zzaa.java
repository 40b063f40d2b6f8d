/*
 * Stand-in for Google Play services' ads request of the zzae queue.
 * A request of the zzae queue: its url is its cache key; a parses the body the network or the cache
 * gives, b is handed the parsed response and c the error, on the delivery's thread. Requests leave
 * the queues in the order they were added (J sets that sequence number). O() tells whether the
 * response may come from and go to the cache.
 */
package com.google.android.gmc.internal.ads;

import java.util.ArrayList;
import java.util.List;

public abstract class zzaa<T> implements Comparable<zzaa<T>> {
    private final String url;
    private final List<String> markers = new ArrayList<>();
    private Integer sequence;
    private zzae queue;

    protected zzaa(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return url;
    }

    final void r(zzae queue) {
        this.queue = queue;
    }

    final void J(int sequence) {
        this.sequence = sequence;
    }

    /** Records a step of the request's way through the queue. */
    final void E(String marker) {
        synchronized (markers) {
            markers.add(marker);
        }
    }

    public final List<String> getMarkers() {
        synchronized (markers) {
            return new ArrayList<>(markers);
        }
    }

    public boolean O() {
        return true;
    }

    protected abstract T a(byte[] body) throws Exception;

    protected abstract void b(T response);

    protected abstract void c(Exception error);

    /** Ends the request's way: the queue forgets it and tells its listeners. */
    final void finish(String marker) {
        E(marker);
        if (queue != null) {
            queue.d(this);
        }
    }

    @Override
    public int compareTo(zzaa<T> other) {
        return sequence - other.sequence;
    }
}
