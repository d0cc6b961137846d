/*
 * Holds the app's custom permission name as a compile-time string constant.
 */
package com.galtavia;

public final class Manifest {

  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.galtavia.permission.JPUSH_MESSAGE";
  }
}
