/*
 * Stand-in for the Google Mobile Ads SDK entry point (initialize). No ad service can be reached
 * here: initialising records nothing and reports completion at once.
 */
package com.google.android.gmc.ads;

import android.content.Context;

import com.google.android.gmc.ads.initialization.InitializationStatus;
import com.google.android.gmc.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /** initialize(Context, OnInitializationCompleteListener) */
    public static void a(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            listener.a(new InitializationStatus());
        }
    }

    /** initialize(Context, String applicationId) */
    public static void b(Context context, String applicationId) {
    }
}
