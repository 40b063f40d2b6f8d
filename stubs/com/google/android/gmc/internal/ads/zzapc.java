/*
 * Stand-in for Google Play services' IBannerCallback interface.
 * The RTB banner callback interface (IBannerCallback); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface zzapc extends IInterface {
}
