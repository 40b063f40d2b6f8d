/*
 * Stand-in for Google Play services' IInAppPurchaseListener interface.
 * The in-app purchase listener interface (IInAppPurchaseListener); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface InAppPurchaseListener extends IInterface {
}
