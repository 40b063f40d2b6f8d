/*
 * Loudness of 16-bit PCM chunks for the voice level shown by the speech orb.
 */
package com.talsator.all.remote.smarttvremotecontrol.support.remote.core;

final class AudioLevels {

    private AudioLevels() {
    }

    /**
     * Mean square of the little-endian 16-bit samples in pcm16[offset, offset + length), in
     * units of full scale (a full-scale square wave gives 1).
     */
    static float computePower(byte[] pcm16, int offset, int length) {
        int samples = length / 2;
        if (samples == 0) {
            return 0f;
        }
        double sum = 0;
        for (int i = 0; i < samples; i++) {
            int index = offset + 2 * i;
            short sample = (short) ((pcm16[index] & 0xff) | (pcm16[index + 1] << 8));
            double value = sample / 32768.0;
            sum += value * value;
        }
        return (float) (sum / samples);
    }

    /**
     * Maps decibels above the baseline to 0..100: 0 dB or less gives 0, 30 dB or more gives 100.
     */
    static int toLevel(float decibels) {
        if (decibels <= 0f) {
            return 0;
        }
        if (decibels >= 30f) {
            return 100;
        }
        return Math.round(decibels * 100f / 30f);
    }
}
