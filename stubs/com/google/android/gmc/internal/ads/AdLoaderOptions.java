/*
 * Stand-in for Google Play services' ad loader options parcel.
 * The ad loader options parcel of the ad manager; written and read as a SafeParcel with no fields this library reads.
 */
package com.google.android.gmc.internal.ads;

import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.EmptySafeParcelable;

public final class AdLoaderOptions extends EmptySafeParcelable {
    public static final Parcelable.Creator<AdLoaderOptions> CREATOR = creator(AdLoaderOptions::new, AdLoaderOptions[]::new);
}
