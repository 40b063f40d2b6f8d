/*
 * Stand-in for Google Play services' IAdLoader interface.
 * The ad loader interface (IAdLoader); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface AdLoader extends IInterface {
}
