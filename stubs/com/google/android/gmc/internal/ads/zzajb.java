/*
 * Stand-in for Google Play services' IInitializationCallback interface.
 * The adapter initialization callback interface (IInitializationCallback); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface zzajb extends IInterface {
}
