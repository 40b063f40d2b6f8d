/*
 * Reports a shake of the phone: an accelerometer reading above 2.7 g, at most once per half
 * second, while started.
 */
package app.remote.roku.common.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

/**
 * Turns accelerometer events into shake callbacks: start registers this object for readings at UI
 * rate, onSensorChanged converts each reading to g, checks it against the threshold and the time
 * window kept in lastShakeTime and hasShaken, and stop unregisters it.
 */
public class ShakeDetector implements SensorEventListener {
    private static final float SHAKE_THRESHOLD_GRAVITY = 2.7f;
    private static final long SHAKE_SLOP_TIME_MS = 500;

    public interface OnShakeListener {
        void onShake();
    }

    private final SensorManager sensorManager;
    private OnShakeListener listener;
    private long lastShakeTime;
    private boolean hasShaken;

    public ShakeDetector(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnShakeListener(OnShakeListener listener) {
        this.listener = listener;
    }

    public void start() {
        // With no sensor service or no accelerometer, start quietly registers nothing.
        Sensor accelerometer = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Dividing by gravity gives g units: (19.6, 19.6, 9.8) m/s² becomes (2, 2, 1), magnitude
        // 3, above 2.7.
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        // A magnitude exactly at the threshold is ignored, and with no listener the timer is not
        // updated.
        if (gForce <= SHAKE_THRESHOLD_GRAVITY || listener == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        // Shakes at 1000 and 1300 ms: the second is dropped, since 300 < 500, and does not restart
        // the window.
        if (hasShaken && now - lastShakeTime < SHAKE_SLOP_TIME_MS) {
            return;
        }
        hasShaken = true;
        lastShakeTime = now;
        listener.onShake();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
