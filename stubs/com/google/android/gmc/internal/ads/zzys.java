/*
 * Stand-in for Google Play services' IVideoController interface.
 * The video controller interface (IVideoController); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface zzys extends IInterface {
}
