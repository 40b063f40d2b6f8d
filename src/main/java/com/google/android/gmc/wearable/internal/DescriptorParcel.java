/*
 * Sends an int code with a ParcelFileDescriptor through a Parcel. The code goes under id 2 and the
 * descriptor under id 3, and DescriptorParcelCreator, reached through CREATOR, reads it back with
 * ParcelFileDescriptor.CREATOR; only the descriptor write changes the flags it is given.
 */
package com.google.android.gmc.wearable.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gmc.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gmc.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class
@SafeParcelable.Reserved
public final class DescriptorParcel extends AbstractSafeParcelable {
    @Field
    public final int code;
    @Field
    public final ParcelFileDescriptor descriptor;
    public static final Parcelable.Creator<DescriptorParcel> CREATOR = new DescriptorParcelCreator();

    @SafeParcelable.Constructor
    public DescriptorParcel(int functionCode, ParcelFileDescriptor descriptor) {
        this.code = functionCode;
        // The descriptor is held by reference, so the same open file object is what writeToParcel
        // later hands to r with flag 1 added.
        this.descriptor = descriptor;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int end = SafeParcelWriter.a(out);
        SafeParcelWriter.l(out, 2, this.code);
        // Flag 1 (PARCELABLE_WRITE_RETURN_VALUE) lets the descriptor be closed once written.
        SafeParcelWriter.r(out, 3, this.descriptor, flags | 1, false);
        SafeParcelWriter.b(out, end);
    }
}
