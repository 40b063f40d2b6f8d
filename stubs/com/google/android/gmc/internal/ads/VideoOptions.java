/*
 * Stand-in for Google Play services' video options parcel.
 * The video options parcel of the ad manager; written and read as a SafeParcel with no fields this library reads.
 */
package com.google.android.gmc.internal.ads;

import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.EmptySafeParcelable;

public final class VideoOptions extends EmptySafeParcelable {
    public static final Parcelable.Creator<VideoOptions> CREATOR = creator(VideoOptions::new, VideoOptions[]::new);
}
