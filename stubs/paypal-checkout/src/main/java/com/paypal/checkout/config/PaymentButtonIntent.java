/*
 * Stand-in for PayPal's checkout SDK: whether an approved order is captured or only authorised.
 */
package com.paypal.checkout.config;

public enum PaymentButtonIntent { CAPTURE, AUTHORIZE }
