/*
 * Rebuilds a ConfigurationArrayParcel from a Parcel. It reads the int code from id 2 and the
 * configuration array from id 3 with ConnectionConfiguration.CREATOR, then constructs the result
 * once parcelSize is reached.
 */
package com.google.android.gmc.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.ConnectionConfiguration;

public final class ConfigurationArrayParcelCreator implements Parcelable.Creator<ConfigurationArrayParcel> {
    @Override
    public ConfigurationArrayParcel createFromParcel(Parcel in) {
        int parcelSize = SafeParcelReader.L(in);
        // Stays null when no id 3 field is read, so an absent array reaches the constructor as
        // null rather than as a zero-length array.
        ConnectionConfiguration[] configs = null;
        int code = 0;
        while (in.dataPosition() < parcelSize) {
            int header = SafeParcelReader.D(in);
            switch (SafeParcelReader.v(header)) {
                case 2:
                    code = SafeParcelReader.F(in, header);
                    break;
                case 3:
                    configs = SafeParcelReader.s(in, header, ConnectionConfiguration.CREATOR);
                    break;
                default:
                    SafeParcelReader.K(in, header);
                    break;
            }
        }
        SafeParcelReader.u(in, parcelSize);
        return new ConfigurationArrayParcel(code, configs);
    }

    @Override
    public ConfigurationArrayParcel[] newArray(int size) {
        return new ConfigurationArrayParcel[size];
    }
}
