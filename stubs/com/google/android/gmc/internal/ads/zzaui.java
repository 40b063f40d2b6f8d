/*
 * Stand-in for Google Play services' IInAppPurchaseManager interface.
 * The in-app purchase manager interface (IInAppPurchaseManager); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface zzaui extends IInterface {
}
