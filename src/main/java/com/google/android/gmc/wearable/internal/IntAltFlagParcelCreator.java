/*
 * Decodes an IntAltFlagParcel by walking tagged fields up to parcelSize, taking id 2 as the int
 * and id 3 as the boolean. The layout is the same as IntFlagParcelCreator's, but it builds a
 * distinct type.
 */
package com.google.android.gmc.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.SafeParcelReader;

public final class IntAltFlagParcelCreator implements Parcelable.Creator<IntAltFlagParcel> {
    @Override
    public IntAltFlagParcel createFromParcel(Parcel in) {
        int parcelSize = SafeParcelReader.L(in);
        int code = 0;
        boolean enabled = false;
        while (in.dataPosition() < parcelSize) {
            int header = SafeParcelReader.D(in);
            switch (SafeParcelReader.v(header)) {
                case 2:
                    code = SafeParcelReader.F(in, header);
                    break;
                case 3:
                    enabled = SafeParcelReader.w(in, header);
                    break;
                default:
                    SafeParcelReader.K(in, header);
                    break;
            }
        }
        // Runs after the loop with the same end value and before the object is built from whatever
        // fields were found; missing ones keep 0 and false.
        SafeParcelReader.u(in, parcelSize);
        return new IntAltFlagParcel(code, enabled);
    }
    
    @Override
    public IntAltFlagParcel[] newArray(int size) {
        return new IntAltFlagParcel[size];
    }
}
