/*
 * Stand-in for Google Play services' native ad options parcel.
 * The native ad options parcel; written and read as a SafeParcel with no fields this library reads.
 */
package com.google.android.gmc.internal.ads;

import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.EmptySafeParcelable;

public final class zzadz extends EmptySafeParcelable {
    public static final Parcelable.Creator<zzadz> CREATOR = creator(zzadz::new, zzadz[]::new);
}
