/*
 * Decodes an ItemParcel by looping over tagged fields up to parcelSize, taking id 2 as the int
 * code and id 3 as an ItemDataParcel built by ItemDataParcel.CREATOR. Headers with other ids are
 * handed to K.
 */
package com.google.android.gmc.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.SafeParcelReader;

public final class ItemParcelCreator implements Parcelable.Creator<ItemParcel> {
    @Override
    public ItemParcel createFromParcel(Parcel in) {
        int parcelSize = SafeParcelReader.L(in);
        ItemDataParcel dataItem = null;
        int code = 0;
        while (in.dataPosition() < parcelSize) {
            int header = SafeParcelReader.D(in);
            switch (SafeParcelReader.v(header)) {
                case 2:
                    code = SafeParcelReader.F(in, header);
                    break;
                case 3:
                    dataItem = SafeParcelReader.o(in, header, ItemDataParcel.CREATOR);
                    break;
                default:
                    SafeParcelReader.K(in, header);
                    break;
            }
        }
        SafeParcelReader.u(in, parcelSize);
        // Fields absent from the payload reach the constructor as their start values, so a body
        // with no fields yields ItemParcel(0, null).
        return new ItemParcel(code, dataItem);
    }

    @Override
    public ItemParcel[] newArray(int size) {
        return new ItemParcel[size];
    }
}
