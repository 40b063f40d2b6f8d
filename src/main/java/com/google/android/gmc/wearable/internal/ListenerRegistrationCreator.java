/*
 * Decodes a ListenerRegistration from a Parcel by reading up to four tagged fields: a binder, an
 * IntentFilter array and two strings. Any field not present keeps its null start value, and all
 * four are passed to the constructor once the read position reaches parcelSize.
 */
package com.google.android.gmc.wearable.internal;

import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.SafeParcelReader;

public final class ListenerRegistrationCreator implements Parcelable.Creator<ListenerRegistration> {
    @Override
    public ListenerRegistration createFromParcel(Parcel in) {
        int parcelSize = SafeParcelReader.L(in);
        IBinder binder = null;
        IntentFilter[] filters = null;
        String path = null;
        String packageName = null;
        while (in.dataPosition() < parcelSize) {
            int header = SafeParcelReader.D(in);
            switch (SafeParcelReader.v(header)) {
                case 2:
                    binder = SafeParcelReader.E(in, header);
                    break;
                case 3:
                    filters = SafeParcelReader.s(in, header, IntentFilter.CREATOR);
                    break;
                case 4:
                    packageName = SafeParcelReader.p(in, header);
                    break;
                case 5:
                    path = SafeParcelReader.p(in, header);
                    break;
                default:
                    SafeParcelReader.K(in, header);
                    break;
            }
        }
        SafeParcelReader.u(in, parcelSize);
        // The constructor takes packageName before path, matching ids 4 then 5 rather than the
        // order the locals are declared in; swapping them here would mix up the two strings.
        return new ListenerRegistration(binder, filters, packageName, path);
    }

    @Override
    public ListenerRegistration[] newArray(int size) {
        return new ListenerRegistration[size];
    }
}
