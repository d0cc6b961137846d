package com.paypal.authcore.authentication;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.auth.store.AuthStateStore;
import com.paypal.openid.AuthService;
import com.paypal.openid.AuthState;
import com.paypal.openid.AuthorizationException;
import com.paypal.openid.AuthorizationResponse;
import com.paypal.openid.RegistrationResponse;
import com.paypal.openid.TokenResponse;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * holds all the properties that needs to be set or existing to check the state
 * of Manager.
 */
public class AuthenticationManager {

    /**
     * Held weakly, so once no caller keeps the manager it can be collected; the next getInstance
     * then builds a fresh one that reloads state from the store.
     */
    private static final AtomicReference<WeakReference<AuthenticationManager>>
            instanceRef = new AtomicReference<>(new WeakReference<AuthenticationManager>(null));
    private final AuthStateStore store;
    /**
     * Empty until the first getAuthState call, which loads the stored state and caches it here.
     */
    private final AtomicReference<AuthState> authState;

    private AuthService authService;

    /**
     * Reads the stored AuthState instance.
     **/
    @AnyThread
    @NonNull
    private AuthState readStoredState() {
        return store.getState();
    }

    @AnyThread
    private void storeState(@Nullable AuthState authState) {
        store.setState(authState);
    }

    /**
     * Gets the existing instance of the AuthenticationManager in the context that calls it else it creates
     * the instance.
     **/
    @AnyThread
    public static AuthenticationManager getInstance(@NonNull Context context) {
        AuthenticationManager manager = instanceRef.get().get();
        if (manager == null) {
            // The application context is used so the long-lived store and service never keep an
            // Activity alive.
            manager = new AuthenticationManager(context.getApplicationContext());
            instanceRef.set(new WeakReference<>(manager));
        }
        return manager;
    }

    private AuthenticationManager(Context context) {
        store = new AuthStateStore(context);
        authState = new AtomicReference<>();
        authService = new AuthService(context);
    }

    public AuthService getAuthService() {
        return this.authService;
    }

    /**
     * Gets the current AuthState instance.
     */
    @AnyThread
    @NonNull
    public AuthState getAuthState() {
        if (authState.get() == null) {
            AuthState readState = readStoredState();
            // compareAndSet lets concurrent first readers agree on one instance; a thread that
            // loses the race returns the winner's state instead of its own copy.
            if (authState.compareAndSet(null, readState)) {
                // initializing with the stored auth state
                return readState;
            }
        }
        return authState.get();
    }

    /**
     * Saves the current AuthState instance.
     */
    @AnyThread
    @NonNull
    public AuthState saveAuthState(@NonNull AuthState authState) {
        // Persists before publishing in memory, so the cached state is never ahead of the stored
        // one.
        storeState(authState);
        this.authState.set(authState);
        return authState;
    }

    public void setAuthService(AuthService authService) {
        this.authService = authService;
    }

    /**
     * Updating the authState based on the authorization response and exception.
     */
    @AnyThread
    @NonNull
    public AuthState applyAuthResponse(@Nullable AuthorizationResponse response, @Nullable AuthorizationException exception) {
        // The cached instance is updated in place and then stored, so earlier holders of
        // getAuthState see the change.
        AuthState current = getAuthState();
        current.updateAfterAuthorization(response, exception);
        return saveAuthState(current);
    }

    /**
     * Updating the authState based on the registration response and exception.
     */
    @AnyThread
    @NonNull
    public AuthState applyRegistrationResponse(RegistrationResponse registrationResponse, AuthorizationException exception) {
        AuthState current = getAuthState();
        // A registration failure leaves the state untouched and unsaved, whereas the authorization
        // and token paths pass the exception on to the state.
        if (exception == null) {
            current.updateAfterRegistration(registrationResponse);
            return saveAuthState(current);
        } else {
            return current;
        }
    }

    /**
     * Updating the authState based on the token response and exception.
     */
    @AnyThread
    @NonNull
    public AuthState applyTokenResponse(@Nullable TokenResponse response, @Nullable AuthorizationException exception) {
        AuthState current = getAuthState();
        current.updateAfterTokenResponse(response, exception);
        return saveAuthState(current);
    }

}
