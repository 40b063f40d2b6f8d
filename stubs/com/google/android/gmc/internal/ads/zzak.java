/*
 * Stand-in for Google Play services' response delivery of the zzae request queue.
 * Delivers the outcome of a request of the zzae queue: a a parsed response, b an error.
 */
package com.google.android.gmc.internal.ads;

public interface zzak {
    <T> void a(zzaa<T> request, T response);

    void b(zzaa<?> request, Exception error);
}
