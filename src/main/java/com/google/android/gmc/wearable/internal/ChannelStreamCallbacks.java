/*
 * Declares a binder interface with a single callback that takes two int codes.
 */
package com.google.android.gmc.wearable.internal;

import android.os.IInterface;

public abstract interface ChannelStreamCallbacks extends IInterface {
    public abstract void onStreamUpdate(int streamCode, int updateCode);
}
