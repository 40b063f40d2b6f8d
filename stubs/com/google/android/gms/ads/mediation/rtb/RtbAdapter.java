/*
 * Stand-in for the Google Mobile Ads SDK real-time-bidding adapter base that a mediation network
 * extends (loaded by class name, so it keeps a public no-arg constructor): collectSignals hands the
 * network's bidding signals, or an error, to its callbacks.
 */
package com.google.android.gms.ads.mediation.rtb;

import android.content.Context;
import android.os.Bundle;

public abstract class RtbAdapter {
    public interface SignalCallbacks {
        void onSuccess(String signals);

        void onFailure(String errorMessage);
    }

    public RtbAdapter() {
    }

    public abstract void collectSignals(Context context, String format, Bundle serverParameters,
            Bundle networkExtras, SignalCallbacks callbacks);
}
