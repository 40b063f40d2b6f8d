/*
 * Stand-in for Google Play services' ad request parcel.
 * The ad request parcel of a load call; written and read as a SafeParcel with no fields this library reads.
 */
package com.google.android.gmc.internal.ads;

import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.EmptySafeParcelable;

public final class zzvk extends EmptySafeParcelable {
    public static final Parcelable.Creator<zzvk> CREATOR = creator(zzvk::new, zzvk[]::new);
}
