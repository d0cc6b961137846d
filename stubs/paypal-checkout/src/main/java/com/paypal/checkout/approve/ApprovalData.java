/*
 * Stand-in for PayPal's checkout SDK: what an approval names: the payment, the order and the payer.
 */
package com.paypal.checkout.approve;

public class ApprovalData {
    private final String paymentId;
    private final String orderId;
    private final String payerId;

    public ApprovalData(String paymentId, String orderId, String payerId) {
        this.paymentId = paymentId;
        this.orderId = orderId;
        this.payerId = payerId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayerId() {
        return payerId;
    }
}
