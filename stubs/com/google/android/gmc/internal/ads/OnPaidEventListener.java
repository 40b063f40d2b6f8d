/*
 * Stand-in for Google Play services' IOnPaidEventListener interface.
 * The paid-event listener interface (IOnPaidEventListener); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface OnPaidEventListener extends IInterface {
}
