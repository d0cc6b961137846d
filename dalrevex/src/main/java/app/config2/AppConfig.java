/*
 * Compile-time build flags: debug off, the application id and the release build type.
 */
package app.config2;

public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.dalrevex.exportnovel";
    public static final String BUILD_TYPE = "release";
}
