/*
 * Stand-in for Google Play services' IAdInspector interface.
 * The ad inspector interface (IAdInspector); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface zzaqw extends IInterface {
}
