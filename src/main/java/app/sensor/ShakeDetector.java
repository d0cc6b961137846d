/*
 * Reads the first value of the default light sensor and passes it to a listener at most once per
 * 200 ms, also flagging values at or below the low bound and at or above the high bound.
 * startListening and stopListening register and unregister it, while setEnabled only gates
 * delivery and leaves the sensor registered.
 */
package app.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {

    private static final int DEBOUNCE_MS = 200;
    public static final float DEFAULT_MAX_THRESHOLD = 100.0f;
    public static final float DEFAULT_MIN_THRESHOLD = 45.0f;

    private float lowThreshold = DEFAULT_MIN_THRESHOLD;
    private float highThreshold = DEFAULT_MAX_THRESHOLD;
    private Sensor sensor;
    private SensorManager sensorManager;
    private ShakeListener listener;
    private boolean enabled;
    private long lastEventTime;

    public ShakeDetector(Context context) {
        sensorManager = (SensorManager) context.getSystemService("sensor");
        // 5 = light sensor
        sensor = sensorManager.getDefaultSensor(5);
        enabled = true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void startListening() {
        if (sensorManager != null && sensor != null) {
            sensorManager.registerListener(this, sensor, 3);
        }
    }

    public void setHighThreshold(float threshold) {
        highThreshold = threshold;
    }

    public void setLowThreshold(float threshold) {
        lowThreshold = threshold;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setListener(ShakeListener listener) {
        this.listener = listener;
    }

    public void stopListening() {
        if (sensorManager != null && sensor != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (enabled) {
            long now = System.currentTimeMillis();
            // lastEventTime starts at zero, so the first event passes; events within 200 ms of the
            // last accepted one are dropped, and the time is updated even when no listener is set.
            if (now - lastEventTime < DEBOUNCE_MS) {
                return;
            }
            lastEventTime = now;
            if (listener != null) {
                float angle = event.values[0];
                listener.onAngleChanged(angle);
                // With the defaults 45 and 100, a value of 30 reports (true, 30), 120 reports
                // (false, 120), and 70 gets only onAngleChanged.
                if (angle <= lowThreshold) {
                    listener.onThresholdReached(true, angle);
                } else if (angle >= highThreshold) {
                    listener.onThresholdReached(false, angle);
                }
            }
        }
    }

    /**
     * onAngleChanged fires for each accepted value, then onThresholdReached with isLow true at or
     * below the low bound or false at or above the high one.
     */
    public interface ShakeListener {
        void onAngleChanged(float angle);
        void onThresholdReached(boolean isLow, float angle);
    }
}
