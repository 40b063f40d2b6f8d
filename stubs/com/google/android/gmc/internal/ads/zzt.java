/*
 * Stand-in for Google Play services' Handler delivery of the zzae request queue.
 * Delivers request outcomes on the thread of a Handler, then ends the request.
 */
package com.google.android.gmc.internal.ads;

import android.os.Handler;

public final class zzt implements zzak {
    private final Handler handler;

    public zzt(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final <T> void a(final zzaa<T> request, final T response) {
        handler.post(() -> {
            request.b(response);
            request.finish();
        });
    }

    @Override
    public final void b(final zzaa<?> request, final Exception error) {
        handler.post(() -> {
            request.c(error);
            request.finish();
        });
    }
}
