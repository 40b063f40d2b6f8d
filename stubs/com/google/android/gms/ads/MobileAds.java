/*
 * Stand-in for the Google Mobile Ads SDK entry point (initialize). No ad service can be reached
 * here: initialising records nothing and reports completion at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }

    public static void initialize(Context context, String applicationId) {
    }
}
