/*
 * Stand-in for Google Play services' IOnPaidEventListener2 interface.
 * The unified native ad paid-event listener interface (IOnPaidEventListener2); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface zzym extends IInterface {
}
