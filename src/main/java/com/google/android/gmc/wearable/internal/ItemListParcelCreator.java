/*
 * Rebuilds an ItemListParcel from a Parcel, taking id 2 as the int code and id 3 as a list of
 * ItemDataParcel built with ItemDataParcel.CREATOR. Headers with any other id are handed to K, and
 * the result is built once the read position reaches parcelSize.
 */
package com.google.android.gmc.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ItemListParcelCreator implements Parcelable.Creator<ItemListParcel> {
    @Override
    public ItemListParcel createFromParcel(Parcel in) {
        int parcelSize = SafeParcelReader.L(in);
        // Stays null if no id 3 field arrives, so ItemListParcel.items may be null after decoding.
        ArrayList<ItemDataParcel> itemList = null;
        int code = 0;
        while (in.dataPosition() < parcelSize) {
            int header = SafeParcelReader.D(in);
            switch (SafeParcelReader.v(header)) {
                case 2:
                    code = SafeParcelReader.F(in, header);
                    break;
                case 3:
                    itemList = SafeParcelReader.t(in, header, ItemDataParcel.CREATOR);
                    break;
                default:
                    SafeParcelReader.K(in, header);
                    break;
            }
        }
        SafeParcelReader.u(in, parcelSize);
        return new ItemListParcel(code, itemList);
    }

    @Override
    public ItemListParcel[] newArray(int size) {
        return new ItemListParcel[size];
    }
}
