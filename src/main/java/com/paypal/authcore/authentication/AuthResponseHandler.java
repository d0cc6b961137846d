package com.paypal.authcore.authentication;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.auth.store.RefreshTokenStore;
import com.paypal.openid.AuthService;
import com.paypal.openid.AuthStateException;
import com.paypal.openid.AuthorizationException;
import com.paypal.openid.AuthorizationResponse;
import com.paypal.openid.TokenRequest;
import com.paypal.openid.TokenResponse;

/**
 * Handles the authentication response from the OAuth-2 0 service based on
 * the authorization response auth service will be used to request a token.
 */
public class AuthResponseHandler {

    /**
     * Set only by processAuthIntent; getAuthManager and the token exchange depend on it having run
     * first.
     */
    private AuthenticationManager authManager;

    // Application context of the last processed intent, used to broadcast failures from the token exchange.
    private Context appContext;

    //Gets the instance of the Authentication manager.
    public static AuthenticationManager getAuthManager(AuthResponseHandler authResponseHandler) {
        return authResponseHandler.authManager;
    }

    //broadcasting the authentication response.
    private void sendAuthBroadcast(Context context, boolean success) {
        Intent intent = new Intent();
        intent.putExtra("TokenRequestSuccess", success);
        // Receivers register for this action with LocalBroadcastManager and read the boolean
        // "TokenRequestSuccess" extra; the broadcast stays inside this process.
        intent.setAction("com.paypal.authcore.authentication");
        LocalBroadcastManager localBroadcastManager =
                LocalBroadcastManager.getInstance(context);
        localBroadcastManager.sendBroadcast(intent);
    }

    //Notify the authentication success or failure.
    public static void broadcastResult(AuthResponseHandler authResponseHandler, Context context, boolean success) {
        authResponseHandler.sendAuthBroadcast(context, success);
    }

    //Performs the token request using the authorisation response and authservice callback.
    private void requestTokenFromResponse(AuthorizationResponse response, AuthService.Callback callback) {
        TokenRequest request = response.createTokenRequest();
        exchangeAuthCode(request, callback);
    }

    //Exchanging the authcode using the AuthService.
    private void exchangeAuthCode(TokenRequest tokenRequest, AuthService.Callback callback) {
        AuthService authService = authManager.getAuthService();
        try {
            // If the state is invalid, no token request is made and the callback never runs, so a
            // failure broadcast is sent instead.
            authManager.getAuthState().checkValid();
        } catch (AuthStateException e) {
            sendAuthBroadcast(appContext, false);
            return;
        }

        // message is built but not logged
        new StringBuilder().append(tokenRequest.authorizationCode).append(" is the authcode that is being sent ");
        authService.performTokenRequest(tokenRequest, callback);
    }

    /**
     * Handle the Auth Response and finish the authentication flow.
     **/
    public void handleAuthIntent(Context context, Intent intent) {
        processAuthIntent(context, intent, new AuthService.Callback() {
            @Override
            public void onCompleted(@Nullable TokenResponse response,
                                    @Nullable AuthorizationException ex) {
                // Stores the token response
                getAuthManager(AuthResponseHandler.this).applyTokenResponse(response, ex);
                if (null != response) {
                    // The refresh token is also kept in RefreshTokenStore, separately from the
                    // auth state.
                    RefreshTokenStore.getInstance().setRefreshToken(response.refreshToken);
                    broadcastResult(AuthResponseHandler.this, context, true);
                } else {
                    broadcastResult(AuthResponseHandler.this, context, false);
                    // message is built but not logged
                    new StringBuilder().append("Token response is null. Authorization exception ").append(ex.errorDescription);
                }
            }
        });
    }

    /**
     * Applies the authorization response from the intent and requests a token for its authorization code.
     **/
    public void processAuthIntent(Context context, Intent intent, AuthService.Callback callback) {
        AuthorizationException ex = null;
        AuthorizationResponse response = null;
        // The manager is resolved per intent from the given context.
        authManager = AuthenticationManager.getInstance(context);
        appContext = context.getApplicationContext();

        response = AuthorizationResponse.fromIntent(intent);
        ex = AuthorizationException.fromIntent(intent);
        // Any outcome carried by the intent is recorded before deciding whether a code can be
        // exchanged.
        if (response != null || ex != null) {
            authManager.applyAuthResponse(response, ex);
        }
        // Only a response with an authorization code leads to a token request; every other case,
        // including an intent with neither response nor exception, broadcasts failure.
        if (response != null && response.authorizationCode != null) {
            authManager.applyAuthResponse(response, ex);
            requestTokenFromResponse(response, callback);

        } else {
            if (ex != null) {
                // message is built but not logged
                new StringBuilder().append("Authorization flow failed: ").append(ex.getMessage());
            }
            sendAuthBroadcast(context, false);
        }
    }
}
