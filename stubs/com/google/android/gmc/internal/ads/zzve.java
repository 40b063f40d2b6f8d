/*
 * Stand-in for Google Play services' ad error parcel.
 * The ad error parcel of the RTB and mediation callbacks; written and read as a SafeParcel with no fields this library reads.
 */
package com.google.android.gmc.internal.ads;

import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.EmptySafeParcelable;

public final class zzve extends EmptySafeParcelable {
    public static final Parcelable.Creator<zzve> CREATOR = creator(zzve::new, zzve[]::new);
}
