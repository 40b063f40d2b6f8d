/*
 * Stand-in for Google Play services' IAppEventCallback interface.
 * The app event callback interface (IAppEventCallback); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface AppEventCallback extends IInterface {
}
