/*
 * Stand-in for PayPal's checkout SDK: there is no PayPal on this machine, so a checkout takes the
 * order the app creates and never approves it by itself; the payment stays unpaid. It keeps every
 * callback the app sets, so that a buyer's approval, which only a test's own call to approve can
 * give here, reaches the app's approval path (and then the app's server decides).
 */
package com.paypal.checkout;

import android.os.Handler;
import android.os.Looper;

import com.paypal.checkout.approve.Approval;
import com.paypal.checkout.approve.ApprovalData;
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

    private static OnApprove onApprove;
    private static OnCancel onCancel;
    private static OnError onError;
    /** The id of the order the app handed to the last checkout. */
    private static String orderId;

    /** Asks the app for its order and keeps onApprove; no buyer approves it by themselves. */
    public static void start(CreateOrder createOrder, OnApprove onApprove) {
        PayPalCheckout.onApprove = onApprove;
        createOrder(createOrder);
    }

    /** Keeps the app's settings; there is no PayPal to hand them to. */
    public static void setConfig(CheckoutConfig config) {
    }

    /** Takes the callbacks of the next checkout. */
    public static void registerCallbacks(OnApprove onApprove, OnCancel onCancel, OnError onError) {
        PayPalCheckout.onApprove = onApprove;
        PayPalCheckout.onCancel = onCancel;
        PayPalCheckout.onError = onError;
    }

    /**
     * Asks the app for its order, then, once the app has registered its callbacks, tells onError
     * that the order stays unpaid.
     */
    public static void startCheckout(CreateOrder createOrder) {
        createOrder(createOrder);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (onError != null) {
                onError.onError(new ErrorInfo("unpaid"));
            }
        });
    }

    /**
     * The buyer {@code payerId} approves the last checkout's order: tells the app's onApprove. Nothing in
     * the stand-in calls it; only a test's own call does.
     */
    public static void approve(String payerId) {
        if (onApprove != null && orderId != null) {
            onApprove.onApprove(new Approval(new ApprovalData(orderId, orderId, payerId)));
        }
    }

    private static void createOrder(CreateOrder createOrder) {
        orderId = null;
        createOrder.create(new CreateOrderActions() {
            @Override
            public void set(String id) {
                super.set(id);
                orderId = id;
            }
        });
    }
}
