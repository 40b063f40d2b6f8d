/*
 * Stand-in for Google Play services' SafeParcelable.
 * A Parcelable written in the tagged-field layout of SafeParcelWriter and read back by a creator
 * through SafeParcelReader. The nested annotations only mark the class, its fields and the
 * constructor the creator calls.
 */
package com.google.android.gmc.common.internal.safeparcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
    @interface Class {}

    @interface Reserved {}

    @interface Field {}

    @interface Constructor {}
}
