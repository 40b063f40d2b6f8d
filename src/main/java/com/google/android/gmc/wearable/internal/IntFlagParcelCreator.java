/*
 * Rebuilds an IntFlagParcel from a Parcel written by IntFlagParcel.writeToParcel. It reads tagged
 * fields until the read position reaches parcelSize, then passes the int and boolean it found to
 * the constructor.
 */
package com.google.android.gmc.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.SafeParcelReader;

public final class IntFlagParcelCreator implements Parcelable.Creator<IntFlagParcel> {
    @Override
    public IntFlagParcel createFromParcel(Parcel in) {
        int parcelSize = SafeParcelReader.L(in);
        int code = 0;
        boolean enabled = false;
        // The loop stops only once in.dataPosition() reaches parcelSize, so every branch,
        // including the default, must move the read position forward.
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
        SafeParcelReader.u(in, parcelSize);
        return new IntFlagParcel(code, enabled);
    }
    
    @Override
    public IntFlagParcel[] newArray(int size) {
        return new IntFlagParcel[size];
    }
}
