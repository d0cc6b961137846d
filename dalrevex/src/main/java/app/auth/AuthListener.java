/*
 * Callback contract through which an implementer is handed the AuthSession after a state change.
 */
package app.auth;

public interface AuthListener {
    void onStateChanged(AuthSession state);
}
