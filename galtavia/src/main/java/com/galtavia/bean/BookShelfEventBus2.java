/*
 * Declares no fields or methods, so instances differ only by identity.
 */
package com.galtavia.bean;

public class BookShelfEventBus2 {
}
