/*
 * Stand-in for Google Play services' AbstractSafeParcelable.
 * Base of the SafeParcelables: none of them holds file descriptors of its own.
 */
package com.google.android.gmc.common.internal.safeparcel;

public abstract class AbstractSafeParcelable implements SafeParcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
