/*
 * Test helper: Robolectric 4.18 has no shadow of ConsumerIrManager, so this one gives tests an IR
 * emitter that can be switched on and records what was transmitted. Use it with
 * @Config(shadows = IrEmitterShadow.class).
 */
package com.talsator.all.remote.control;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;

@Implements(ConsumerIrManager.class)
public class IrEmitterShadow {
    public static boolean hasEmitter;
    /** Each transmission as {frequency, pattern...}. */
    public static final List<int[]> transmitted = new ArrayList<>();

    @Resetter
    public static void reset() {
        hasEmitter = false;
        transmitted.clear();
    }

    /** The real constructor throws here, where no IR service is registered. */
    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return hasEmitter;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        int[] sent = new int[pattern.length + 1];
        sent[0] = carrierFrequency;
        System.arraycopy(pattern, 0, sent, 1, pattern.length);
        transmitted.add(sent);
    }
}
