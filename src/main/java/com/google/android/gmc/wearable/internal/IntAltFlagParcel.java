/*
 * Pairs an int code with a boolean for transport in a Parcel, laid out exactly like IntFlagParcel
 * under ids 2 and 3. Being its own class, it matches the parameter of onAltFlagParcel in
 * WearableCallbacks rather than that of onFlagParcel.
 */
package com.google.android.gmc.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gmc.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gmc.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class
@SafeParcelable.Reserved
public final class IntAltFlagParcel extends AbstractSafeParcelable {
    @Field
    private final int code;
    @Field
    private final boolean enabled;
    public static final Parcelable.Creator<IntAltFlagParcel> CREATOR = new IntAltFlagParcelCreator();
    
    /**
     * The constructor stores its arguments directly with no checks, so any int and either boolean
     * are accepted.
     */
    @Constructor
    public IntAltFlagParcel(int functionCode, boolean state) {
        this.code = functionCode;
        this.enabled = state;
    }
    
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int end = SafeParcelWriter.a(out);
        SafeParcelWriter.l(out, 2, this.code);
        SafeParcelWriter.c(out, 3, this.enabled);
        SafeParcelWriter.b(out, end);
    }
}
