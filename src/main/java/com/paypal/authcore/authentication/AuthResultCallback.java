/*
 * Declares a callback that receives either a successful token response or an authorization
 * failure, and supplies a tracking ID.
 */
package com.paypal.authcore.authentication;

import com.paypal.openid.AuthorizationException;
import com.paypal.openid.TokenResponse;

public interface AuthResultCallback {
            void completeWithSuccess(final TokenResponse result);
            void completeWithFailure(final AuthorizationException error);

            String getTrackingID();
}
