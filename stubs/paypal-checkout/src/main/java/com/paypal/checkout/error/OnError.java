/*
 * Stand-in for PayPal's checkout SDK: told when a checkout fails.
 */
package com.paypal.checkout.error;

public interface OnError {
    void onError(ErrorInfo errorInfo);
}
