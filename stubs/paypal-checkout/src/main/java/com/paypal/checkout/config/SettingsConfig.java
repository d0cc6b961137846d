/*
 * Stand-in for PayPal's checkout SDK: logging and the web checkout's fallback switch.
 */
package com.paypal.checkout.config;

public class SettingsConfig {
    public SettingsConfig(boolean loggingEnabled, boolean showWebCheckout) {
    }
}
