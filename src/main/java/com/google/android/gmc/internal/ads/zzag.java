/*
 * Deprecated callback interface that is handed a single zzaa result typed by T.
 */
package com.google.android.gmc.internal.ads;

@Deprecated
public interface zzag<T> {
    void a(zzaa<T> result);
}
