/*
 * Stand-in for PayPal's checkout SDK: the currency an order is in.
 */
package com.paypal.checkout.createorder;

public enum CurrencyCode { USD }
