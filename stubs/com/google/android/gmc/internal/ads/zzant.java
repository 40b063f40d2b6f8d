/*
 * Stand-in for Google Play services' IAdapterResponseInfo interface.
 * The adapter response info interface (IAdapterResponseInfo); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface zzant extends IInterface {
}
