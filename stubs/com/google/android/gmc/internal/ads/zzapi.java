/*
 * Stand-in for Google Play services' INativeCallback interface.
 * The RTB native callback interface (INativeCallback); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface zzapi extends IInterface {
}
