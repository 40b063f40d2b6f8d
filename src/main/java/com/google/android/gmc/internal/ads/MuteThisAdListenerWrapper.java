/*
 * Implements the mute callback from MuteThisAdListenerStub by calling E0 on the held
 * MuteThisAdListener.
 */
package com.google.android.gmc.internal.ads;

import com.google.android.gms.ads.MuteThisAdListener;

public final class MuteThisAdListenerWrapper extends MuteThisAdListenerStub {

    private final MuteThisAdListener listener;

    public MuteThisAdListenerWrapper(MuteThisAdListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdMuted() {
        this.listener.onAdMuted();
    }
}
