/*
 * Declares a static helper taking a shake listener and a float value.
 */
package app.sensor;

public final class ShakeHelper {

    public static void dispatch(ShakeDetector.ShakeListener listener, float angle) {
    }
}
