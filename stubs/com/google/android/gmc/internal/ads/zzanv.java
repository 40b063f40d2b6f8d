/*
 * Stand-in for Google Play services' INativeAppInstallAdMapper interface.
 * The app-install ad mapper interface (INativeAppInstallAdMapper); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface zzanv extends IInterface {
}
