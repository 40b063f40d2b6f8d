/*
 * Stand-in for Google Play services' wearable ConnectionConfiguration parcel.
 * A wearable connection configuration; written and read as a SafeParcel with no fields this library reads.
 */
package com.google.android.gms.wearable;

import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.EmptySafeParcelable;

public final class ConnectionConfiguration extends EmptySafeParcelable {
    public static final Parcelable.Creator<ConnectionConfiguration> CREATOR = creator(ConnectionConfiguration::new, ConnectionConfiguration[]::new);
}
