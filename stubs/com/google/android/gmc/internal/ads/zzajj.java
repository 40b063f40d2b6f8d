/*
 * Stand-in for Google Play services' mediation configuration parcel.
 * The mediation configuration parcel of an adapter initialisation; written and read as a SafeParcel with no fields this library reads.
 */
package com.google.android.gmc.internal.ads;

import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.EmptySafeParcelable;

public final class zzajj extends EmptySafeParcelable {
    public static final Parcelable.Creator<zzajj> CREATOR = creator(zzajj::new, zzajj[]::new);
}
