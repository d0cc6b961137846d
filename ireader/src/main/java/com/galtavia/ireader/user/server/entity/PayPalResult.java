package com.galtavia.ireader.user.server.entity;

/**
 * A started PayPal payment as the server answers it: the id PayPal's checkout takes as the order.
 */
public class PayPalResult {
    private String paymentId;

    public String getPaymentId() {
        return paymentId;
    }
}
