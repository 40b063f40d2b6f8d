/*
 * Stand-in for Google Play services' INativeAdMapper interface.
 * The native ad mapper interface (INativeAdMapper); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface zzauw extends IInterface {
}
