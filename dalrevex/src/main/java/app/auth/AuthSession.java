/*
 * Snapshot of authentication: one of four states plus a token string.
 */
package app.auth;

public interface AuthSession {
    enum AuthState {
        SIGNED_IN,
        TOKEN_UPDATED,
        TOKEN_INVALID,
        SIGNED_OUT
    }
    AuthState getState();
    String getToken();
}
