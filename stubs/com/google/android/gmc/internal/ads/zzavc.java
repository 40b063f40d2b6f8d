/*
 * Stand-in for Google Play services' INativeAdResult interface.
 * The native ad result interface (INativeAdResult); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface zzavc extends IInterface {
}
