/*
 * Stand-in for Google Play services' extra options parcel.
 * The extra options parcel of the ad loader builder; written and read as a SafeParcel with no fields this library reads.
 */
package com.google.android.gmc.internal.ads;

import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.EmptySafeParcelable;

public final class ExtraOptionsParcel extends EmptySafeParcelable {
    public static final Parcelable.Creator<ExtraOptionsParcel> CREATOR = creator(ExtraOptionsParcel::new, ExtraOptionsParcel[]::new);
}
