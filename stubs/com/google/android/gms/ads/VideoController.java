/*
 * Stand-in for the Google Mobile Ads SDK video controller of an ad; b hands it the ad's remote
 * video controller (an IVideoController).
 */
package com.google.android.gms.ads;

import android.os.IInterface;

public final class VideoController {
    private IInterface videoController;

    public VideoController() {
    }

    public final void b(IInterface videoController) {
        synchronized (this) {
            this.videoController = videoController;
        }
    }
}
