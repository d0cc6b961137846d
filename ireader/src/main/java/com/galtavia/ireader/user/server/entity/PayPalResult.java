package com.galtavia.ireader.user.server.entity;

/**
 * A started PayPal payment as the server answers it; no screen in the tree reads a field of it.
 */
public class PayPalResult {
}
