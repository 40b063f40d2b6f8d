/*
 * Stand-in for Google Play services' ads main-thread poster.
 * b posts work to the main thread.
 */
package com.google.android.gmc.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class zzayr {
    public static final Handler b = new Handler(Looper.getMainLooper());

    private zzayr() {}
}
