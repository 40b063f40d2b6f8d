/*
 * Dispatches incoming transactions to onStreamUpdate. i0 handles code 2 by reading two ints and
 * calling the callback, and returns false for every other code; subclasses supply the callback
 * itself.
 */
package com.google.android.gmc.wearable.internal;

import android.os.Parcel;

import com.google.android.gmc.internal.wearable.zzb;

public abstract class ChannelStreamCallbacksStub extends zzb implements ChannelStreamCallbacks {
    public ChannelStreamCallbacksStub() {
        super("com.google.android.gmc.wearable.internal.IChannelStreamCallbacks");
    }
    
    @Override
    protected final boolean i0(int code, Parcel in, Parcel out, int flags) {
        switch(code) {
            case 2:
                // The first int read becomes streamCode and the second becomes updateCode, so the
                // sender must write them in that order.
                int param1 = in.readInt();
                int param2 = in.readInt();
                this.onStreamUpdate(param1, param2);
                out.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
