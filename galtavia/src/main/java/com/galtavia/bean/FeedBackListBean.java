/*
 * Declares an empty class with no fields, methods or interfaces.
 */
package com.galtavia.bean;

public class FeedBackListBean {
}
