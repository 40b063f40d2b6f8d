/*
 * Stand-in for Google Play services' ads parcel helpers.
 * The argument encodings shared by the proxies and stubs: a boolean is an int 1/0, a Parcelable is
 * an int presence flag followed by its body, an interface is its binder (or null).
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelUtil {
    private static final ClassLoader CLASS_LOADER = ParcelUtil.class.getClassLoader();

    private ParcelUtil() {}

    public static void writeBoolean(Parcel p, boolean value) {
        p.writeInt(value ? 1 : 0);
    }

    public static boolean readBoolean(Parcel p) {
        return p.readInt() != 0;
    }

    public static <T extends Parcelable> T readParcelable(Parcel p, Parcelable.Creator<T> creator) {
        if (p.readInt() == 0) return null;
        return creator.createFromParcel(p);
    }

    public static void writeStrongInterface(Parcel p, IInterface value) {
        p.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeParcelable(Parcel p, Parcelable value) {
        if (value == null) {
            p.writeInt(0);
        } else {
            p.writeInt(1);
            value.writeToParcel(p, 0);
        }
    }

    public static void writeReturnParcelable(Parcel p, Parcelable value) {
        if (value == null) {
            p.writeInt(0);
        } else {
            p.writeInt(1);
            value.writeToParcel(p, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        }
    }

    public static ArrayList readArrayList(Parcel p) {
        return p.readArrayList(CLASS_LOADER);
    }
}
