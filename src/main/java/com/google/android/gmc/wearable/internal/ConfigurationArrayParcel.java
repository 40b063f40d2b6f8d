/*
 * Sends an int code with an array of ConnectionConfiguration objects through a Parcel, as the
 * array form of ConfigurationParcel. Id 3 holds the array, and ConfigurationArrayParcelCreator
 * decodes it.
 */
package com.google.android.gmc.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gmc.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gmc.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.wearable.ConnectionConfiguration;

@SafeParcelable.Class
@SafeParcelable.Reserved
public final class ConfigurationArrayParcel extends AbstractSafeParcelable {
    @Field
    private final int code;
    @Field
    private final ConnectionConfiguration[] configurations;
    public static final Parcelable.Creator<ConfigurationArrayParcel> CREATOR = new ConfigurationArrayParcelCreator();

    @Constructor
    public ConfigurationArrayParcel(int functionCode, ConnectionConfiguration[] configs) {
        this.code = functionCode;
        // The array is stored as given, not copied, so later changes by the caller to its elements
        // show up in this parcel and in what it writes.
        this.configurations = configs;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int end = SafeParcelWriter.a(out);
        SafeParcelWriter.l(out, 2, this.code);
        SafeParcelWriter.v(out, 3, this.configurations, flags, false);
        SafeParcelWriter.b(out, end);
    }
}
