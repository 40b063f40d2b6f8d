/*
 * Stand-in for Google Play services' wearable node parcel.
 * A wearable node; written and read as a SafeParcel with no fields this library reads.
 */
package com.google.android.gmc.wearable.internal;

import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.EmptySafeParcelable;

public final class NodeInfo extends EmptySafeParcelable {
    public static final Parcelable.Creator<NodeInfo> CREATOR = creator(NodeInfo::new, NodeInfo[]::new);
}
