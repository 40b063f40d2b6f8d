/*
 * Declares a callback that takes a zzaa request of any type argument and an int.
 */
package com.google.android.gmc.internal.ads;

public interface zzah {
    void a(zzaa<?> request, int type);
}
