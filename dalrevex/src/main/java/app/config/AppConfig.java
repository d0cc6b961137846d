/*
 * Fixed build settings: debugging is switched off, the build type is release, and the application
 * package name is given as a constant.
 */
package app.config;

/**
 * Build configuration constants.
 */
public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.dalrevex.exportmy";
    public static final String BUILD_TYPE = "release";
}
