/*
 * Stand-in for the Google Mobile Ads SDK's initialization callback (onInitializationComplete).
 */
package com.google.android.gmc.ads.initialization;

public interface OnInitializationCompleteListener {
    void a(InitializationStatus initializationStatus);
}
