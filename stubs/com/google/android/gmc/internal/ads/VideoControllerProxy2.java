/*
 * Stand-in for Google Play services' IVideoController proxy.
 * Client side of IVideoController: holds the remote binder.
 */
package com.google.android.gmc.internal.ads;

import android.os.IBinder;

public final class VideoControllerProxy2 extends zzgu implements zzys {
    VideoControllerProxy2(IBinder binder) {
        super(binder, "com.google.android.gmc.ads.internal.client.IVideoController");
    }
}
