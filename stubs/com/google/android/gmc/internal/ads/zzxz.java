/*
 * Stand-in for Google Play services' IMuteThisAdListener2 interface.
 * The unified native ad mute listener interface (IMuteThisAdListener2); it carries no calls of its own in this library.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface zzxz extends IInterface {
}
