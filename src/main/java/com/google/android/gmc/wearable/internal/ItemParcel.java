/*
 * Holds an int code and one ItemDataParcel for a Parcel, as the single-item counterpart of
 * ItemListParcel. ItemParcelCreator, through CREATOR, reads ids 2 and 3 back into a new instance.
 */
package com.google.android.gmc.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gmc.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gmc.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class
@SafeParcelable.Reserved
public final class ItemParcel extends AbstractSafeParcelable {
    @Field
    public final int code;
    @Field
    public final ItemDataParcel item;
    public static final Parcelable.Creator<ItemParcel> CREATOR = new ItemParcelCreator();

    @Constructor
    public ItemParcel(int StateCode, ItemDataParcel dataItem) {
        this.code = StateCode;
        this.item = dataItem;
    }
    
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int end = SafeParcelWriter.a(out);
        SafeParcelWriter.l(out, 2, this.code);
        // The item is nested under id 3 with the caller's flags passed through unchanged, unlike
        // DescriptorParcel, which adds 1.
        SafeParcelWriter.r(out, 3, this.item, flags, false);
        SafeParcelWriter.b(out, end);
    }
}
