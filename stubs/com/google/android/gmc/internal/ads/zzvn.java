/*
 * Stand-in for Google Play services' ad size parcel.
 * The ad size parcel handed to the ad manager factories and mediation adapters; written and read as a SafeParcel with no fields this library reads.
 */
package com.google.android.gmc.internal.ads;

import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.EmptySafeParcelable;

public final class zzvn extends EmptySafeParcelable {
    public static final Parcelable.Creator<zzvn> CREATOR = creator(zzvn::new, zzvn[]::new);
}
