/*
 * Stand-in for Google Play services' IAdapterCreator interface.
 * The mediation adapter creator interface (the callback stub handed to the ad factories) (IAdapterCreator); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface zzani extends IInterface {
}
