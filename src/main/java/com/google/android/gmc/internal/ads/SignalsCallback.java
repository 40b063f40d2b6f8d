/*
 * Declares the three signals callbacks, two taking a string and one taking an error parcel, which
 * SignalsCallbackStub dispatches by code.
 */
package com.google.android.gmc.internal.ads;

import android.os.IInterface;

public interface SignalsCallback extends IInterface {
    void M3(zzve adErrorParcel);

    void b8(String str);

    void a0(String str);
}
