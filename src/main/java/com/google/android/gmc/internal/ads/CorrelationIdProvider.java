/*
 * Marker binder interface with no methods beyond those of IInterface.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface CorrelationIdProvider extends IInterface {
}
