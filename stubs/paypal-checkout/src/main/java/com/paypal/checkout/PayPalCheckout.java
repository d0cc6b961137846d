/*
 * Stand-in for PayPal's checkout SDK: there is no PayPal on this machine, so a checkout takes the
 * order the app creates and never approves it; the payment stays unpaid.
 */
package com.paypal.checkout;

import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;

public final class PayPalCheckout {
    private PayPalCheckout() {
    }

    /** Asks the app for its order; onApprove is not called, as no buyer approves it. */
    public static void start(CreateOrder createOrder, OnApprove onApprove) {
        createOrder.create(new CreateOrderActions());
    }
}
