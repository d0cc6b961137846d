/*
 * Stand-in for PayPal's checkout SDK: where the app hands over the id of an order made on its
 * server.
 */
package com.paypal.checkout.createorder;

public class CreateOrderActions {
    private String orderId;

    public void set(String orderId) {
        this.orderId = orderId;
    }
}
