/*
 * Stand-in for Google Play services' INativeAppInstallAd interface.
 * The native app-install ad interface (INativeAppInstallAd); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface zzaex extends IInterface {
}
