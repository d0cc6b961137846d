/*
 * Stand-in for PayPal's checkout SDK: there is no PayPal on this machine, so a checkout takes the
 * order the app creates and never approves it; the payment stays unpaid.
 */
package com.paypal.checkout;

import android.os.Handler;
import android.os.Looper;

import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.cancel.OnCancel;
import com.paypal.checkout.config.CheckoutConfig;
import com.paypal.checkout.error.ErrorInfo;
import com.paypal.checkout.error.OnError;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;

public final class PayPalCheckout {
    private PayPalCheckout() {
    }

    /** Asks the app for its order; onApprove is not called, as no buyer approves it. */
    public static void start(CreateOrder createOrder, OnApprove onApprove) {
        createOrder.create(new CreateOrderActions());
    }

    private static OnError onError;

    /** Keeps the app's settings; there is no PayPal to hand them to. */
    public static void setConfig(CheckoutConfig config) {
    }

    /** Takes the callbacks of the next checkout: only onError is ever told, as nothing is paid. */
    public static void registerCallbacks(OnApprove onApprove, OnCancel onCancel, OnError onError) {
        PayPalCheckout.onError = onError;
    }

    /**
     * Asks the app for its order, then, once the app has registered its callbacks, tells onError
     * that the order stays unpaid.
     */
    public static void startCheckout(CreateOrder createOrder) {
        createOrder.create(new CreateOrderActions());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onError != null) {
                onError.onError(new ErrorInfo("unpaid"));
            }
        });
    }
}
