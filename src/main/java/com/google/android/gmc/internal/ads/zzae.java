/*
 * Runs requests through two priority queues served by worker threads. c() registers a request in
 * b, numbers it from a and puts it on c when O() is true, otherwise straight on d. a() starts one
 * zzm thread, which is given both queues, and four zzw threads that all take from d and share e, f
 * and g. d() drops a finished request from b and notifies the listeners.
 */
package com.google.android.gmc.internal.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class zzae {

    private final zzk e;

    private final zzx f;

    /**
     * Current zzm thread; null until a() first runs, and replaced on every later call.
     */
    private zzm i;

    private final zzw[] h;

    /**
     * Sequence counter; incrementAndGet makes the first request number 1.
     */
    private final AtomicInteger a = new AtomicInteger();

    private final Set<zzaa<?>> b = new HashSet();

    private final PriorityBlockingQueue<zzaa<?>> c = new PriorityBlockingQueue();

    private final PriorityBlockingQueue<zzaa<?>> d = new PriorityBlockingQueue();

    private final zzak g;

    private final List<zzag> j = new ArrayList();

    private final List<zzah> k = new ArrayList();

    /**
     * Tells every zzah the stage a request reached, holding the lock on k; c() sends 0 and d()
     * sends 5.
     */
    final void b(zzaa<?> request, int paramInt) {
        synchronized(this.k) {
            Iterator<zzah> iterator = this.k.iterator();
            while(iterator.hasNext()) {
                zzah listener = (zzah) iterator.next();
                listener.a(request, paramInt);
            }
            return;
        }
    }

    private zzae(zzk cache, zzx network, int paramInt) {
        this(cache, network, 4, new zzt(new Handler(Looper.getMainLooper())));
    }

    private zzae(zzk cache, zzx network, int paramInt, zzak responseDelivery) {
        this.e = cache;
        this.f = network;
        this.h = new zzw[4];
        this.g = responseDelivery;
    }

    public zzae(final zzk cache, final zzx network) {
        this(cache, network, 4);
    }

    public final void a() {
        // Any running threads get b() before replacements are made, so calling a() again restarts
        // the whole pool.
        if (this.i != null) {
            this.i.b();
        }
        zzw dispatcher;
        for(int i = 0; i < this.h.length; ++i) {
            dispatcher = this.h[i];
            if(dispatcher != null) {
                dispatcher.b();
            }
        }
        this.i = new zzm(this.c, this.d, this.e, this.g);
        this.i.start();
        for(int j = 0; j < this.h.length; ++j) {
            dispatcher = new zzw(this.d, this.f, this.e, this.g);
            this.h[j] = dispatcher;
            dispatcher.start();
        }
    }

    public final <T> zzaa<T> c(zzaa<T> request) {
        request.r(this);
        synchronized(this.b) {
            this.b.add(request);
        }
        request.J(this.a.incrementAndGet());
        request.E("add-to-queue");
        b(request, 0);
        // A request whose O() is false skips c and goes directly to d.
        if(!request.O()) {
            d.add(request);
            return request;
        } else {
            c.add(request);
            return request;
        }
    }

    final <T> void d(zzaa<T> request) {
        Set<zzaa<?>> localHashSet = this.b;
        synchronized(localHashSet) {
            this.b.remove(request);
        }
        synchronized(j) {
            for (zzag listener : j) {
                listener.a(request);
            }

        }
        // The stage-5 report comes only after b has dropped the request and the zzag listeners
        // have run.
        b(request, 5);
    }
}
