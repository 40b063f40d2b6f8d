/*
 * Stand-in for Google Play services' ads client log.
 * The ads client's log: c logs an error with its cause, g an error, h a warning, i an info line.
 */
package com.google.android.gmc.internal.ads;

import android.util.Log;

public final class zzaza {
    private static final String TAG = "Ads";

    private zzaza() {}

    public static void c(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }

    public static void g(String message) {
        Log.e(TAG, message);
    }

    public static void h(String message) {
        Log.w(TAG, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
