/*
 * Packages an int code with one NodeInfo for a Parcel. The NodeInfo is nested under id 3, and
 * NodeInfoParcelCreator rebuilds it through NodeInfo.CREATOR.
 */
package com.google.android.gmc.wearable.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gmc.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gmc.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gmc.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class
@SafeParcelable.Reserved
public final class NodeInfoParcel extends AbstractSafeParcelable {
    @Field
    public final int code;
    @Field
    public final NodeInfo node;
    public static final Parcelable.Creator<NodeInfoParcel> CREATOR = new NodeInfoParcelCreator();

    @Constructor
    public NodeInfoParcel(int code, NodeInfo node) {
        this.code = code;
        this.node = node;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int end = SafeParcelWriter.a(out);
        SafeParcelWriter.l(out, 2, this.code);
        // Ids 2 and 3 written here must match the case labels in NodeInfoParcelCreator; node may
        // be null, as the creator yields when id 3 is missing.
        SafeParcelWriter.r(out, 3, this.node, flags, false);
        SafeParcelWriter.b(out, end);
    }
}
