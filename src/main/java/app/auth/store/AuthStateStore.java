/*
 * Builds on EncryptedPreferences to load and save one value of type b under the key "state". Each
 * read and write holds a lock owned by this instance, so calls on one store do not interleave;
 * separate instances do not share the lock.
 */
package app.auth.store;

import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

/**
 * Stores the serialized authorization state in encrypted shared preferences, guarded by a lock.
 */
public class AuthStateStore extends EncryptedPreferences {
    public static final String PREFS_NAME = "AuthStatePreferences";
    private final ReentrantLock lock = new ReentrantLock();

    public AuthStateStore(Context context) {
        super(context,"AuthState");
    }

    @AnyThread
    @NonNull
    public com.paypal.openid.b getState() {
        // getState never returns null: a missing entry, or a string that b.x rejects with
        // JSONException, yields a new b.
        lock.lock();
        try {
            String currentState = super.getDecryptedString("state", null);
            if (currentState == null) {
                return new com.paypal.openid.b();
            }
            try {
                return com.paypal.openid.b.x(currentState);
            } catch (JSONException ex) {
                return new com.paypal.openid.b();
            }
        } finally {
            lock.unlock();
        }
    }

    @AnyThread
    public void setState(@Nullable com.paypal.openid.b state) {
        lock.lock();
        try {
            // Passing null deletes both the plain and the encrypted entry. Any failure while
            // writing is rethrown as IllegalStateException, and the lock is released in finally
            // before the caller sees it.
            if (state == null) {
                super.remove("state");
            } else {
                super.putEncrypted("state", state.A());
            }
        } catch (Exception e) {
            throw new IllegalStateException("Failed to write state to shared prefs", e);
        } finally {
            lock.unlock();
        }
    }
}
