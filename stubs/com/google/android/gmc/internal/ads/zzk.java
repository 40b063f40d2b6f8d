/*
 * Stand-in for Google Play services' response cache of the zzae request queue.
 * The response cache of the zzae queue, by cache key; a returns null on a miss.
 */
package com.google.android.gmc.internal.ads;

public interface zzk {
    byte[] a(String key);

    void b(String key, byte[] body);
}
