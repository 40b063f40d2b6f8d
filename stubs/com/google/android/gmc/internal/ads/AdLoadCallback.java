/*
 * Stand-in for Google Play services' IAdLoadCallback interface.
 * The ad load callback interface (IAdLoadCallback); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface AdLoadCallback extends IInterface {
}
