/*
 * Stand-in for Google Play services' network of the zzae request queue.
 * The network of the zzae queue: a performs a request and returns the response body.
 */
package com.google.android.gmc.internal.ads;

import java.io.IOException;

public interface zzx {
    byte[] a(zzaa<?> request) throws IOException;
}
