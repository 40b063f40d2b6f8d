/*
 * Stand-in for Google Play services' SafeParcelables whose fields this library never reads.
 * A SafeParcelable whose fields none of this library's code reads: it is written as an object with
 * no fields, and its creator reads such an object back, checking the header and skipping any field
 * a newer writer may have added.
 */
package com.google.android.gmc.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.IntFunction;
import java.util.function.Supplier;

public abstract class EmptySafeParcelable extends AbstractSafeParcelable {
    @Override
    public void writeToParcel(Parcel out, int flags) {
        SafeParcelWriter.b(out, SafeParcelWriter.a(out));
    }

    public static <T> Parcelable.Creator<T> creator(Supplier<T> factory, IntFunction<T[]> arrays) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                int end = SafeParcelReader.L(in);
                while (in.dataPosition() < end) {
                    SafeParcelReader.K(in, SafeParcelReader.D(in));
                }
                SafeParcelReader.u(in, end);
                return factory.get();
            }

            @Override
            public T[] newArray(int size) {
                return arrays.apply(size);
            }
        };
    }
}
