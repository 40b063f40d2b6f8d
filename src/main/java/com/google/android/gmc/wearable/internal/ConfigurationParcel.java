/*
 * Wraps an int code and a single ConnectionConfiguration for a Parcel. writeToParcel nests the
 * configuration under id 3, and ConfigurationParcelCreator, via CREATOR, reads it back with
 * ConnectionConfiguration.CREATOR.
 */
package com.google.android.gmc.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gmc.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gmc.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.wearable.ConnectionConfiguration;

@Deprecated
@SafeParcelable.Class
@SafeParcelable.Reserved
public final class ConfigurationParcel extends AbstractSafeParcelable {
    @Field
    private final int code;
    @Field
    private final ConnectionConfiguration configuration;
    public static final Parcelable.Creator<ConfigurationParcel> CREATOR = new ConfigurationParcelCreator();

    @Constructor
    public ConfigurationParcel(int functionCode, ConnectionConfiguration config) {
        this.code = functionCode;
        // The configuration is kept by reference as passed and may be null, which is also what the
        // creator produces when id 3 is absent.
        this.configuration = config;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int end = SafeParcelWriter.a(out);
        SafeParcelWriter.l(out, 2, this.code);
        SafeParcelWriter.r(out, 3, this.configuration, flags, false);
        SafeParcelWriter.b(out, end);
    }
}
