/*
 * Adds no members, so it is usable wherever UserBean is expected.
 */
package com.galtavia.bean;

import java.io.Serializable;

public class UserInfo extends UserBean implements Serializable {
}
