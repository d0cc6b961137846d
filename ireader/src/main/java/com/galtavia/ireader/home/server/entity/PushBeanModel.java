package com.galtavia.ireader.home.server.entity;

/**
 * The answer to a push-switch change; no screen in the tree reads a field of it.
 */
public class PushBeanModel {
}
