/*
 * Stand-in for PayPal's checkout SDK: why a checkout failed.
 */
package com.paypal.checkout.error;

public class ErrorInfo {
    private final String reason;

    public ErrorInfo(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
