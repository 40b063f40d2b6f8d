/*
 * Holds one timestamped set of pointer positions converted from pixels by the display density.
 */
package com.talsator.all.remote.smarttvremotecontrol.remote;

/**
 * A frame of pointer positions scaled by the display density.
 */
public class PointerFrame {

    /**
     * Event timestamp.
     */
    public final long timestamp;

    public static class ScaledPoint {
        public final float x, y;

        /**
         * Divides both coordinates by density, for example x 300 at density 2.0 stores 150.
         */
        public ScaledPoint(float x, float y, float density) {
            this.x = x / density;
            this.y = y / density;
        }
    }

    public final ScaledPoint[] points;


    /**
     * Create new Point frame with the given timestamp and points.
     */
    public PointerFrame(long timestamp, ScaledPoint[] points) {
        this.timestamp = timestamp;
        this.points = points;
    }
}
