/*
 * Stand-in for Google Play services' IAdListener interface.
 * The ad listener interface (IAdListener); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface AdListener2 extends IInterface {
}
