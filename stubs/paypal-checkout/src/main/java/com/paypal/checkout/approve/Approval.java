/*
 * Stand-in for PayPal's checkout SDK: a buyer's approval of an order.
 */
package com.paypal.checkout.approve;

public class Approval {
    private final ApprovalData data;

    public Approval(ApprovalData data) {
        this.data = data;
    }

    public ApprovalData getData() {
        return data;
    }
}
