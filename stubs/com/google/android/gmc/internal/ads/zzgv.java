/*
 * Stand-in for Google Play services' ads parcel helpers (short names).
 * ParcelUtil under its short names.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Forwards every call straight to the matching ParcelUtil helper, passing parcel, value and
 * creator unchanged.
 */
public final class zzgv {
    private zzgv() {}

    public static void a(Parcel p, boolean value) {
        ParcelUtil.writeBoolean(p, value);
    }

    public static <T extends Parcelable> T b(Parcel p, Parcelable.Creator<T> creator) {
        return ParcelUtil.readParcelable(p, creator);
    }

    public static void c(Parcel p, IInterface value) {
        ParcelUtil.writeStrongInterface(p, value);
    }

    public static void d(Parcel p, Parcelable value) {
        ParcelUtil.writeParcelable(p, value);
    }

    public static boolean e(Parcel p) {
        return ParcelUtil.readBoolean(p);
    }

    public static ArrayList f(Parcel p) {
        return ParcelUtil.readArrayList(p);
    }

    public static void g(Parcel p, Parcelable value) {
        ParcelUtil.writeReturnParcelable(p, value);
    }
}
