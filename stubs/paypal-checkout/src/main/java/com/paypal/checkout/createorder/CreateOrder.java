/*
 * Stand-in for PayPal's checkout SDK: the app's side of making the order a checkout pays.
 */
package com.paypal.checkout.createorder;

public interface CreateOrder {
    void create(CreateOrderActions createOrderActions);
}
