/*
 * Stand-in for PayPal's checkout SDK: the app's checkout settings, kept as given.
 */
package com.paypal.checkout.config;

import android.app.Application;

import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.UserAction;

public class CheckoutConfig {
    private final String clientId;

    public CheckoutConfig(Application application, String clientId, Environment environment, String returnUrl,
                          CurrencyCode currencyCode, UserAction userAction, PaymentButtonIntent paymentButtonIntent,
                          SettingsConfig settingsConfig) {
        // Only clientId is kept in this stub, whereas PayPal's config keeps every setting it is
        // given.
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }
}
