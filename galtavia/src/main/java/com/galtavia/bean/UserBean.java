/*
 * Adds nothing to LoginBean beyond declaring Serializable; all fields are inherited.
 */
package com.galtavia.bean;

import java.io.Serializable;

public class UserBean extends LoginBean implements Serializable {
}
