/*
 * Stand-in for PayPal's checkout SDK: which PayPal a checkout would talk to.
 */
package com.paypal.checkout.config;

public enum Environment { LIVE, SANDBOX }
