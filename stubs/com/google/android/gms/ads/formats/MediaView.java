/*
 * Stand-in for the Google Mobile Ads SDK view that shows an ad's main image or video.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
