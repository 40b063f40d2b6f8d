/*
 * Stand-in for Google Play services' wearable listener registration parcel.
 * Registers a listener binder for the intents its filters match, from one package and path.
 * writeToParcel uses the ids ListenerRegistrationCreator reads: 2 binder, 3 filters,
 * 4 packageName, 5 path.
 */
package com.google.android.gmc.wearable.internal;

import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gmc.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gmc.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class
public final class ListenerRegistration extends AbstractSafeParcelable {
    @Field
    public final IBinder binder;
    @Field
    public final IntentFilter[] filters;
    @Field
    public final String packageName;
    @Field
    public final String path;
    public static final Parcelable.Creator<ListenerRegistration> CREATOR = new ListenerRegistrationCreator();

    @Constructor
    public ListenerRegistration(IBinder binder, IntentFilter[] filters, String packageName, String path) {
        this.binder = binder;
        this.filters = filters;
        this.packageName = packageName;
        this.path = path;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int end = SafeParcelWriter.a(out);
        SafeParcelWriter.E(out, 2, binder, false);
        SafeParcelWriter.v(out, 3, filters, flags, false);
        SafeParcelWriter.p(out, 4, packageName, false);
        SafeParcelWriter.p(out, 5, path, false);
        SafeParcelWriter.b(out, end);
    }
}
