/*
 * Stand-in for the Adivery ad SDK's loaded ad; the stand-in SDK never loads one.
 */
package com.adivery.sdk;

public class AdiveryLoadedAd {

    public void show() {
    }
}
