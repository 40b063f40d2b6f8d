/*
 * Reads a NodeInfoParcel out of a Parcel by looping over tagged fields until the read position
 * reaches parcelSize. It then constructs the result from the int code and the nested NodeInfo it
 * found, using 0 and null for any that were absent.
 */
package com.google.android.gmc.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.SafeParcelReader;

public final class NodeInfoParcelCreator implements Parcelable.Creator<NodeInfoParcel> {
    @Override
    public NodeInfoParcel createFromParcel(Parcel in) {
        int parcelSize = SafeParcelReader.L(in);
        NodeInfo node = null;
        int code = 0;
        while (in.dataPosition() < parcelSize) {
            int header = SafeParcelReader.D(in);
            switch (SafeParcelReader.v(header)) {
                case 2:
                    code = SafeParcelReader.F(in, header);
                    break;
                case 3:
                    // NodeInfo.CREATOR parses the nested value, so NodeInfo's own layout governs
                    // these bytes; without an id 3 field node remains null.
                    node = SafeParcelReader.o(in, header, NodeInfo.CREATOR);
                    break;
                default:
                    SafeParcelReader.K(in, header);
                    break;
            }
        }
        SafeParcelReader.u(in, parcelSize);
        return new NodeInfoParcel(code, node);
    }

    @Override
    public NodeInfoParcel[] newArray(int size) {
        return new NodeInfoParcel[size];
    }
}
