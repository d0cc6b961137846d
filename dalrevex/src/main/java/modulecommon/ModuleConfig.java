/*
 * Constants marking a release build, with debugging off, for the named package.
 */
package modulecommon;

public final class ModuleConfig {
  public static final boolean DEBUG = false;

  public static final String PACKAGE_NAME = "com.dalrevex.modulecommon";

  public static final String BUILD_TYPE = "release";
}
