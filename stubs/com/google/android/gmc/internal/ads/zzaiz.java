/*
 * Stand-in for Google Play services' adapter status parcel.
 * The adapter status parcel listed by the settings manager; written and read as a SafeParcel with no fields this library reads.
 */
package com.google.android.gmc.internal.ads;

import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.EmptySafeParcelable;

public final class zzaiz extends EmptySafeParcelable {
    public static final Parcelable.Creator<zzaiz> CREATOR = creator(zzaiz::new, zzaiz[]::new);
}
