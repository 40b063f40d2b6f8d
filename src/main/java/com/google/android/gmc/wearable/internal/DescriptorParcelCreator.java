/*
 * Rebuilds a DescriptorParcel from a Parcel. It reads the int code from id 2 and the file
 * descriptor from id 3 through ParcelFileDescriptor.CREATOR, then constructs the result after the
 * loop reaches parcelSize.
 */
package com.google.android.gmc.wearable.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.SafeParcelReader;

public final class DescriptorParcelCreator implements Parcelable.Creator<DescriptorParcel> {
    @Override
    public DescriptorParcel createFromParcel(Parcel in) {
        int parcelSize = SafeParcelReader.L(in);
        // Remains null when no id 3 field is read, so a DescriptorParcel can come out without a
        // descriptor, and users of it must check for that.
        ParcelFileDescriptor descriptor = null;
        int code = 0;
        while (in.dataPosition() < parcelSize) {
            int header = SafeParcelReader.D(in);
            switch (SafeParcelReader.v(header)) {
                case 2:
                    code = SafeParcelReader.F(in, header);
                    break;
                case 3:
                    descriptor = SafeParcelReader.o(in, header, ParcelFileDescriptor.CREATOR);
                    break;
                default:
                    SafeParcelReader.K(in, header);
                    break;
            }
        }
        SafeParcelReader.u(in, parcelSize);
        return new DescriptorParcel(code, descriptor);
    }

    @Override
    public DescriptorParcel[] newArray(int size) {
        return new DescriptorParcel[size];
    }
}
