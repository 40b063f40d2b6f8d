/*
 * Stand-in for Google Play services' ad message (GMSG) handler interface.
 * A handler of a message from the ad: a gets the object the message came from and the message's
 * parameters by name.
 */
package com.google.android.gmc.internal.ads;

import java.util.Map;

public interface zzahv<T> {
    void a(T source, Map<String, String> parameters);
}
