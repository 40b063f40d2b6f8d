/*
 * Carries an int code plus two independent booleans across a Parcel. It has the same shape as
 * IntFlagParcel with a third field under id 4, and IntTwoFlagParcelCreator, exposed as CREATOR,
 * decodes it.
 */
package com.google.android.gmc.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gmc.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gmc.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class
@SafeParcelable.Reserved
public final class IntTwoFlagParcel extends AbstractSafeParcelable {
    @Field
    private final int code;
    @Field
    private final boolean enabled;
    @Field
    private final boolean active;
    public static final Parcelable.Creator<IntTwoFlagParcel> CREATOR = new IntTwoFlagParcelCreator();
    
    @Constructor
    public IntTwoFlagParcel(int functionCode, boolean state1, boolean state2) {
        this.code = functionCode;
        this.enabled = state1;
        this.active = state2;
    }
    
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int end = SafeParcelWriter.a(out);
        SafeParcelWriter.l(out, 2, this.code);
        SafeParcelWriter.c(out, 3, this.enabled);
        // The ids written here (2, 3, 4) must stay in step with the case labels in
        // IntTwoFlagParcelCreator, or a reader would place values into the wrong field.
        SafeParcelWriter.c(out, 4, this.active);
        SafeParcelWriter.b(out, end);
    }
}
