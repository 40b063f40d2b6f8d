/*
 * Reads an IntTwoFlagParcel back from a Parcel, matching the ids 2, 3 and 4 that
 * IntTwoFlagParcel.writeToParcel uses for the int and its two booleans. Fields may arrive in any
 * order, since each header's id picks the target.
 */
package com.google.android.gmc.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.SafeParcelReader;

public final class IntTwoFlagParcelCreator implements Parcelable.Creator<IntTwoFlagParcel> {
    @Override
    public IntTwoFlagParcel createFromParcel(Parcel in) {
        int parcelSize = SafeParcelReader.L(in);
        int code = 0;
        boolean enabled = false;
        // Ids 3 and 4 both hold booleans, so swapping the case labels would silently swap enabled
        // and active; a payload lacking id 4 leaves active false.
        boolean active = false;
        while (in.dataPosition() < parcelSize) {
            int header = SafeParcelReader.D(in);
            switch (SafeParcelReader.v(header)) {
                case 2:
                    code = SafeParcelReader.F(in, header);
                    break;
                case 3:
                    enabled = SafeParcelReader.w(in, header);
                    break;
                case 4:
                    active = SafeParcelReader.w(in, header);
                    break;
                default:
                    SafeParcelReader.K(in, header);
                    break;
            }
        }
        SafeParcelReader.u(in, parcelSize);
        return new IntTwoFlagParcel(code, enabled, active);
    }
    
    @Override
    public IntTwoFlagParcel[] newArray(int size) {
        return new IntTwoFlagParcel[size];
    }
}
