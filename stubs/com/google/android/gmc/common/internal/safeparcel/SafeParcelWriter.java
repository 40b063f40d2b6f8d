/*
 * Stand-in for Google Play services' SafeParcelWriter.
 * Writes the SafeParcel layout that SafeParcelReader reads: an object starts with the header id
 * OBJECT_HEADER and a size; every field is its id, the size of its body in bytes and the body.
 * A null value is left out, or written as an empty body when writeNull is set.
 */
package com.google.android.gmc.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class SafeParcelWriter {
    static final int OBJECT_HEADER = 0x4F45;

    private SafeParcelWriter() {}

    private static int beginField(Parcel p, int id) {
        p.writeInt(id);
        p.writeInt(0);
        return p.dataPosition();
    }

    private static void finishField(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    /** Begins an object; returns the position that {@link #b} closes. */
    public static int a(Parcel p) {
        return beginField(p, OBJECT_HEADER);
    }

    /** Finishes the object begun at start. */
    public static void b(Parcel p, int start) {
        finishField(p, start);
    }

    public static void c(Parcel p, int id, boolean value) {
        int start = beginField(p, id);
        p.writeInt(value ? 1 : 0);
        finishField(p, start);
    }

    public static void l(Parcel p, int id, int value) {
        int start = beginField(p, id);
        p.writeInt(value);
        finishField(p, start);
    }

    public static void r(Parcel p, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            if (writeNull) finishField(p, beginField(p, id));
            return;
        }
        int start = beginField(p, id);
        value.writeToParcel(p, flags);
        finishField(p, start);
    }

    public static <T extends Parcelable> void v(Parcel p, int id, T[] values, int flags, boolean writeNull) {
        if (values == null) {
            if (writeNull) finishField(p, beginField(p, id));
            return;
        }
        int start = beginField(p, id);
        p.writeInt(values.length);
        for (T value : values) writeElement(p, value, flags);
        finishField(p, start);
    }

    public static <T extends Parcelable> void w(Parcel p, int id, List<T> values, boolean writeNull) {
        if (values == null) {
            if (writeNull) finishField(p, beginField(p, id));
            return;
        }
        int start = beginField(p, id);
        p.writeInt(values.size());
        for (T value : values) writeElement(p, value, 0);
        finishField(p, start);
    }

    private static void writeElement(Parcel p, Parcelable value, int flags) {
        if (value == null) {
            p.writeInt(0);
        } else {
            p.writeInt(1);
            value.writeToParcel(p, flags);
        }
    }

    public static void p(Parcel p, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) finishField(p, beginField(p, id));
            return;
        }
        int start = beginField(p, id);
        p.writeString(value);
        finishField(p, start);
    }

    public static void E(Parcel p, int id, android.os.IBinder value, boolean writeNull) {
        if (value == null) {
            if (writeNull) finishField(p, beginField(p, id));
            return;
        }
        int start = beginField(p, id);
        p.writeStrongBinder(value);
        finishField(p, start);
    }
}
