/*
 * Stand-in for Google Play services' SafeParcelReader.
 * Reads the SafeParcel layout of SafeParcelWriter: L checks the object header and gives the end
 * position, D reads a field header, v its id, and each typed reader reads the field's size and
 * body. A field with an empty body reads as null.
 */
package com.google.android.gmc.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SafeParcelReader {
    private SafeParcelReader() {}

    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel p) {
            super(message + " Parcel: pos=" + p.dataPosition() + " size=" + p.dataSize());
        }
    }

    /** Reads the object header; returns the position where the object ends. */
    public static int L(Parcel p) {
        int header = D(p);
        if (v(header) != SafeParcelWriter.OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), p);
        }
        int size = p.readInt();
        int start = p.dataPosition();
        int end = start + size;
        if (size < 0 || end > p.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, p);
        }
        return end;
    }

    public static int D(Parcel p) {
        return p.readInt();
    }

    public static int v(int header) {
        return header & 0xFFFF;
    }

    /** Reads a field's size; the body starts at the position after it. */
    private static int size(Parcel p) {
        int size = p.readInt();
        if (size < 0 || p.dataPosition() + size > p.dataSize()) {
            throw new ParseException("Field size " + size + " runs past the end", p);
        }
        return size;
    }

    private static void checkSize(Parcel p, int size, int expected) {
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size, p);
        }
    }

    public static int F(Parcel p, int header) {
        checkSize(p, size(p), 4);
        return p.readInt();
    }

    public static boolean w(Parcel p, int header) {
        checkSize(p, size(p), 4);
        return p.readInt() != 0;
    }

    public static String p(Parcel p, int header) {
        int size = size(p);
        if (size == 0) return null;
        int start = p.dataPosition();
        String value = p.readString();
        p.setDataPosition(start + size);
        return value;
    }

    public static IBinder E(Parcel p, int header) {
        int size = size(p);
        if (size == 0) return null;
        int start = p.dataPosition();
        IBinder value = p.readStrongBinder();
        p.setDataPosition(start + size);
        return value;
    }

    public static <T extends Parcelable> T o(Parcel p, int header, Parcelable.Creator<T> creator) {
        int size = size(p);
        if (size == 0) return null;
        int start = p.dataPosition();
        T value = creator.createFromParcel(p);
        p.setDataPosition(start + size);
        return value;
    }

    public static <T> T[] s(Parcel p, int header, Parcelable.Creator<T> creator) {
        int size = size(p);
        if (size == 0) return null;
        int start = p.dataPosition();
        T[] values = creator.newArray(p.readInt());
        for (int i = 0; i < values.length; i++) {
            values[i] = p.readInt() != 0 ? creator.createFromParcel(p) : null;
        }
        p.setDataPosition(start + size);
        return values;
    }

    public static <T> ArrayList<T> t(Parcel p, int header, Parcelable.Creator<T> creator) {
        int size = size(p);
        if (size == 0) return null;
        int start = p.dataPosition();
        int count = p.readInt();
        ArrayList<T> values = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            values.add(p.readInt() != 0 ? creator.createFromParcel(p) : null);
        }
        p.setDataPosition(start + size);
        return values;
    }

    /** Skips a field this reader does not know. */
    public static void K(Parcel p, int header) {
        int size = size(p);
        p.setDataPosition(p.dataPosition() + size);
    }

    /** Checks that reading stopped exactly at the object's end. */
    public static void u(Parcel p, int end) {
        if (p.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, p);
        }
    }
}
