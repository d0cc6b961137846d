/*
 * Stand-in for PayPal's checkout SDK: told when the buyer approves the payment.
 */
package com.paypal.checkout.approve;

public interface OnApprove {
    void onApprove(Approval approval);
}
