/*
 * Turns a Parcel back into a ConfigurationParcel. It loops over tagged fields up to parcelSize,
 * reading id 2 as the int code and id 3 as a nested ConnectionConfiguration, and passes both to
 * the constructor.
 */
package com.google.android.gmc.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.wearable.ConnectionConfiguration;

public final class ConfigurationParcelCreator implements Parcelable.Creator<ConfigurationParcel> {
    @Override
    public ConfigurationParcel createFromParcel(Parcel in) {
        int parcelSize = SafeParcelReader.L(in);
        ConnectionConfiguration config = null;
        int code = 0;
        while (in.dataPosition() < parcelSize) {
            int header = SafeParcelReader.D(in);
            switch (SafeParcelReader.v(header)) {
                case 2:
                    code = SafeParcelReader.F(in, header);
                    break;
                case 3:
                    // The nested value is built by ConnectionConfiguration.CREATOR, so its bytes
                    // must follow the layout ConnectionConfiguration writes; if id 3 never
                    // appears, config stays null.
                    config = SafeParcelReader.o(in, header, ConnectionConfiguration.CREATOR);
                    break;
                default:
                    SafeParcelReader.K(in, header);
                    break;
            }
        }
        SafeParcelReader.u(in, parcelSize);
        return new ConfigurationParcel(code, config);
    }

    @Override
    public ConfigurationParcel[] newArray(int size) {
        return new ConfigurationParcel[size];
    }
}
