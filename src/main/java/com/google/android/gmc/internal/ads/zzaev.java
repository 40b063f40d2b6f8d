/*
 * Marker interface with no methods, implemented by zzaeu.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface zzaev extends IInterface {

}
