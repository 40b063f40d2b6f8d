/*
 * Carries an int code with a list of ItemDataParcel entries across a Parcel. Both fields are
 * public and final, writeToParcel puts them under ids 2 and 3, and ItemListParcelCreator reads
 * them back.
 */
package com.google.android.gmc.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gmc.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gmc.common.internal.safeparcel.SafeParcelable;

import java.util.List;

@SafeParcelable.Class
@SafeParcelable.Reserved
public final class ItemListParcel extends AbstractSafeParcelable {
    @Field
    public final int code;
    @Field
    public final List<ItemDataParcel> items;
    public static final Parcelable.Creator<ItemListParcel> CREATOR = new ItemListParcelCreator();

    @Constructor
    public ItemListParcel(int StateCode, List<ItemDataParcel> itemList) {
        this.code = StateCode;
        // The list is stored as passed, so the final reference does not stop its contents from
        // changing.
        this.items = itemList;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int end = SafeParcelWriter.a(out);
        SafeParcelWriter.l(out, 2, this.code);
        SafeParcelWriter.w(out, 3, this.items, false);
        SafeParcelWriter.b(out, end);
    }
}
