/*
 * Defines two public int constants, 11 and 12, referenced by name.
 */
package com.galtavia.ireader.user.server.entity;

public class UserConstant {
    public static final int USER_ID_ONE = 11;
    public static final int USER_ID_TWO = 12;
}
