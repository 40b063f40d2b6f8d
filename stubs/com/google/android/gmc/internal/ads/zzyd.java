/*
 * Stand-in for Google Play services' IMuteThisAdReason interface.
 * The mute-this-ad reason interface (IMuteThisAdReason); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface zzyd extends IInterface {
}
