package app.build;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dalrevex.module_column";
  public static final String BUILD_TYPE = "release";
}
