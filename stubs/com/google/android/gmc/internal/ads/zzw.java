/*
 * Stand-in for Google Play services' network thread of the zzae request queue.
 * A network thread of the zzae queue: performs each request, parses the body, stores it in the
 * cache when the request may be cached, and delivers the response or the error. b stops the thread.
 */
package com.google.android.gmc.internal.ads;

import java.util.concurrent.PriorityBlockingQueue;

public final class zzw extends Thread {
    private final PriorityBlockingQueue<zzaa<?>> networkQueue;
    private final zzx network;
    private final zzk cache;
    private final zzak delivery;
    private volatile boolean quit;

    public zzw(PriorityBlockingQueue<zzaa<?>> networkQueue, zzx network, zzk cache, zzak delivery) {
        this.networkQueue = networkQueue;
        this.network = network;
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
                request = networkQueue.take();
            } catch (InterruptedException e) {
                if (quit) return;
                continue;
            }
            try {
                perform(request);
            } catch (Exception e) {
                delivery.b(request, e);
            }
        }
    }

    private <T> void perform(zzaa<T> request) throws Exception {
        byte[] body = network.a(request);
        T response = request.a(body);
        if (request.O()) {
            cache.b(request.getUrl(), body);
        }
        delivery.a(request, response);
    }
}
