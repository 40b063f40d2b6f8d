/*
 * Stand-in for the Google Mobile Ads SDK listener of app events sent by an ad.
 */
package com.google.android.gms.ads.doubleclick;

public interface AppEventListener {
    void onAppEvent(String name, String info);
}
