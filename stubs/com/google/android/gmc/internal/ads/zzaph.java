/*
 * Stand-in for Google Play services' IInterstitialCallback interface.
 * The RTB interstitial callback interface (IInterstitialCallback); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface zzaph extends IInterface {
}
