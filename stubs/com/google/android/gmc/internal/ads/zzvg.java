/*
 * Stand-in for Google Play services' IAdListener over a public AdListener.
 * IAdListener over an app's public AdListener, served as a binder under the IAdListener
 * descriptor; O9 gives that listener back.
 */
package com.google.android.gmc.internal.ads;

import android.os.Parcel;

import com.google.android.gms.ads.AdListener;

public final class zzvg extends zzgw implements AdListener2 {
    private final AdListener adListener;

    public zzvg(AdListener adListener) {
        super("com.google.android.gmc.ads.internal.client.IAdListener");
        this.adListener = adListener;
    }

    public final AdListener O9() {
        return adListener;
    }

    @Override
    protected final boolean N9(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
