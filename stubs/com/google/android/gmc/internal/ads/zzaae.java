/*
 * Stand-in for Google Play services' request configuration parcel.
 * The request configuration parcel of the settings manager; written and read as a SafeParcel with no fields this library reads.
 */
package com.google.android.gmc.internal.ads;

import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.EmptySafeParcelable;

public final class zzaae extends EmptySafeParcelable {
    public static final Parcelable.Creator<zzaae> CREATOR = creator(zzaae::new, zzaae[]::new);
}
