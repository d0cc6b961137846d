/*
 * Stand-in for PayPal's checkout SDK: what the buyer's last button says.
 */
package com.paypal.checkout.createorder;

public enum UserAction { CONTINUE, PAY_NOW }
