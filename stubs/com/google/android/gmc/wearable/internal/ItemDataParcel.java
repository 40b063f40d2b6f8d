/*
 * Stand-in for Google Play services' wearable data item parcel.
 * A wearable data item; written and read as a SafeParcel with no fields this library reads.
 */
package com.google.android.gmc.wearable.internal;

import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.EmptySafeParcelable;

public final class ItemDataParcel extends EmptySafeParcelable {
    public static final Parcelable.Creator<ItemDataParcel> CREATOR = creator(ItemDataParcel::new, ItemDataParcel[]::new);
}
