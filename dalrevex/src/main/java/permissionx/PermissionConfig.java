/*
 * Constants describing a release build with debugging off for the named package.
 */
package permissionx;

public final class PermissionConfig {
  public static final boolean DEBUG = false;

  public static final String PACKAGE_NAME = "com.permissionx.guolindev";

  public static final String BUILD_TYPE = "release";
}
