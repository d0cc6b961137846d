package com.galtavia.ireader.user.server.entity;

/**
 * A message that mentions the user; its list is not in the build yet, so no field is read.
 */
public class ATMessageBean {
}
