/*
 * Stand-in for Google Play services' cache thread of the zzae request queue.
 * The cache thread of the zzae queue: a request found in the cache is answered from it; a miss,
 * or a cached body that does not parse, goes on to the network queue. b stops the thread.
 */
package com.google.android.gmc.internal.ads;

import java.util.concurrent.PriorityBlockingQueue;

public final class zzm extends Thread {
    private final PriorityBlockingQueue<zzaa<?>> cacheQueue;
    private final PriorityBlockingQueue<zzaa<?>> networkQueue;
    private final zzk cache;
    private final zzak delivery;
    private volatile boolean quit;

    public zzm(PriorityBlockingQueue<zzaa<?>> cacheQueue, PriorityBlockingQueue<zzaa<?>> networkQueue,
            zzk cache, zzak delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    public final void b() {
        quit = true;
        interrupt();
    }

    @Override
    public final void run() {
        while (true) {
            zzaa<?> request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException e) {
                if (quit) return;
                continue;
            }
            byte[] body = cache.a(request.getUrl());
            if (body == null) {
                networkQueue.put(request);
                continue;
            }
            try {
                deliver(request, body);
            } catch (Exception e) {
                networkQueue.put(request);
            }
        }
    }

    private <T> void deliver(zzaa<T> request, byte[] body) throws Exception {
        delivery.a(request, request.a(body));
    }
}
