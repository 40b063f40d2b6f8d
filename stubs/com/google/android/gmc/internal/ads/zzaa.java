/*
 * Stand-in for Google Play services' ads request of the zzae queue.
 * A request of the zzae queue: its url is its cache key; a parses the body the network or the cache
 * gives, b is handed the parsed response and c the error, on the delivery's thread. Requests leave
 * the queues in the order they were added (J sets that sequence number). O() tells whether the
 * response may come from and go to the cache.
 */
package com.google.android.gmc.internal.ads;

public abstract class zzaa<T> implements Comparable<zzaa<T>> {
    private final String url;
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

    /** zzae marks the request's steps; this stand-in keeps no record of them. */
    final void E(String marker) {
    }

    public boolean O() {
        return true;
    }

    protected abstract T a(byte[] body) throws Exception;

    protected abstract void b(T response);

    protected abstract void c(Exception error);

    /** Ends the request's way: the queue forgets it and tells its listeners. */
    final void finish() {
        if (queue != null) {
            queue.d(this);
        }
    }

    @Override
    public int compareTo(zzaa<T> other) {
        return sequence - other.sequence;
    }
}
