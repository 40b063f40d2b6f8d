/*
 * Stand-in for Google Play services' IUnifiedNativeAdMapper interface.
 * The unified native ad mapper interface (IUnifiedNativeAdMapper); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface zzaob extends IInterface {
}
