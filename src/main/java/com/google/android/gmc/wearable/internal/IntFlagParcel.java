/*
 * Holds an int code and a boolean flag for passing across a Parcel. writeToParcel emits them under
 * ids 2 and 3, and IntFlagParcelCreator, reached through CREATOR, reads them back under the same
 * ids.
 */
package com.google.android.gmc.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gmc.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gmc.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class
@SafeParcelable.Reserved
public final class IntFlagParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntFlagParcel> CREATOR = new IntFlagParcelCreator();
    @Field
    private final int code;
    @Field
    private final boolean enabled;
    
    @Constructor
    public IntFlagParcel(int functionCode, boolean state) {
        this.code = functionCode;
        this.enabled = state;
    }
    
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The value from a is passed to b only after the last field is written, so any added field
        // must be written between these two calls.
        int end = SafeParcelWriter.a(out);
        SafeParcelWriter.l(out, 2, this.code);
        SafeParcelWriter.c(out, 3, this.enabled);
    
        SafeParcelWriter.b(out, end);
    }
}
