/*
 * Marker interface with no methods, implemented by zzaer.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface zzaeo extends IInterface {

}
