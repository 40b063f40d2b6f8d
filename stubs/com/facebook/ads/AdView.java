/*
 * Stand-in for the Facebook Audience Network banner view: an empty view that never shows an ad.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void destroy() {
    }
}
