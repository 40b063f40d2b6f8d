/*
 * Stand-in for Google Play services' adapter version parcel.
 * The adapter version parcel of the mediation and RTB adapters; written and read as a SafeParcel with no fields this library reads.
 */
package com.google.android.gmc.internal.ads;

import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.EmptySafeParcelable;

public final class zzaqc extends EmptySafeParcelable {
    public static final Parcelable.Creator<zzaqc> CREATOR = creator(zzaqc::new, zzaqc[]::new);
}
