/*
 * Stand-in for Google Play services' IAdClickListener interface.
 * The ad click listener interface (IAdClickListener); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface AdClickListener extends IInterface {
}
