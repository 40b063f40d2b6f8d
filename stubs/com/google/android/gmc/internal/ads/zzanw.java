/*
 * Stand-in for Google Play services' INativeContentAdMapper interface.
 * The content ad mapper interface (INativeContentAdMapper); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface zzanw extends IInterface {
}
