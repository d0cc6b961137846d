/*
 * Stand-in for PayPal's checkout SDK: told when the buyer leaves the checkout.
 */
package com.paypal.checkout.cancel;

public interface OnCancel {
    void onCancel();
}
