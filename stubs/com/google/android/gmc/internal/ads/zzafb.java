/*
 * Stand-in for Google Play services' INativeContentAd interface.
 * The native content ad interface (INativeContentAd); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface zzafb extends IInterface {
}
