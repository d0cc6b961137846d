package app.buildinfo;

/**
 * 描述：Build配置
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.dalrevex.libfeatures";

    public static final String BUILD_TYPE = "release";
}
