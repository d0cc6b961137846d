/*
 * Keeps string values in a named SharedPreferences file, storing an encrypted form under
 * key_Encrypted and deleting the plain key once it has been encrypted. A read through
 * getDecryptedString moves any plain value it finds into encrypted form, so the first read does
 * the migration. Every write path except clear2 goes through the single editor created in the
 * constructor and commits synchronously. Encryption and decryption are handed to CryptoHelper,
 * which is given the separate CryptoPref file.
 */
package app.auth.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import crypto.CryptoHelper;

public class EncryptedPreferences {
    // Argument checks in putEncrypted are switched off; the flag is always set.
    private static final boolean ASSERTIONS_DISABLED = true;

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;
    private SharedPreferences cryptoPrefs;
    private Context appContext;

    public EncryptedPreferences(@NonNull Context context, @NonNull String prefsName) {
        // Only the application context is kept, so the store holds no reference to the caller's
        // own context.
        this.appContext = context.getApplicationContext();
        this.prefs = this.appContext.getSharedPreferences(prefsName, 0);
        this.editor = this.prefs.edit();
        this.cryptoPrefs = this.appContext.getSharedPreferences("CryptoPref", 0);
    }

    public void putString(@NonNull String key, @Nullable String value) {
        this.editor.putString(key, value);
        this.editor.commit();
    }

    /**
     * For key "state" and type "Encrypted" this gives "state_Encrypted", the name under which
     * encrypted values are stored.
     */
    public String combineKey(@NonNull String username, @NonNull String dataType) {
        return username + "_" + dataType;
    }
    public void clear2() {
        this.prefs.edit().clear().commit();
    }

    @RequiresApi(
            api = 18
    )
    public String getDecryptedString(@NonNull String key, @Nullable String defValue) {
        String value;
        if (this.prefs.contains(combineKey(key,"Encrypted"))) {
            value = this.getRawString(combineKey(key,"Encrypted"), defValue);
            // An empty stored value is returned as is, without being passed to decrypt.
            if (value != null && !TextUtils.isEmpty(value)) {
                CryptoHelper crypto = CryptoHelper.getInstance(this.cryptoPrefs, appContext);
                value = crypto.decrypt(value);
            }

            return value;
        } else {
            value = this.prefs.getString(key, defValue);
            // A plain value found here is encrypted and its plain key deleted before the plaintext
            // is returned, so later reads take the first branch.
            if (value != null) {
                this.putEncrypted(key, value);
            }

            return value;
        }
    }

    @RequiresApi(
            api = 18
    )
    public void putEncrypted(@NonNull String key, @NonNull String value) {
        if(!ASSERTIONS_DISABLED && TextUtils.isEmpty(key)) {
            throw new AssertionError();
        } else if(!ASSERTIONS_DISABLED && TextUtils.isEmpty(value)) {
            throw new AssertionError();
        } else {
            CryptoHelper crypto = CryptoHelper.getInstance(this.cryptoPrefs, appContext);
            String encryptedvalue = crypto.encrypt(value);

            // putString commits the encrypted entry first. If the second commit never runs, both
            // forms remain, and reads still prefer the encrypted one.
            this.putString(combineKey(key,"Encrypted"), encryptedvalue);
            this.editor.remove(key);
            this.editor.commit();
        }
    }

    @Deprecated
    @RequiresApi(
            api = 18
    )
    public String getLegacyString(@NonNull String key, @Nullable String defValue) {
        // Unlike getDecryptedString, this returns the string under key_Encrypted without
        // decrypting it, and migrateToEncrypted moves a plain value there unchanged.
        if (prefs.contains(combineKey(key,"Encrypted"))) {
            return prefs.getString(combineKey(key,"Encrypted"), defValue);
        } else {
            String value = this.prefs.getString(key, defValue);
            if (value != null) {
                this.migrateToEncrypted(key, value);
            }

            return value;
        }
    }

    public String getRawString(@NonNull String key, @Nullable String defValue) {
        return this.prefs.getString(key, defValue);
    }

    public String getPlainString(@NonNull String key, @Nullable String defValue) {
        return this.prefs.getString(key, defValue);
    }

    public void remove(@NonNull String key) {
        if (this.prefs.contains(key)) {
            this.editor.remove(key);
        }

        if (this.prefs.contains(combineKey(key,"Encrypted"))) {
            this.editor.remove(combineKey(key,"Encrypted"));
        }

        this.editor.commit();
    }

    public String getValue(@NonNull String key, @Nullable String defValue) {
        // Below API 18 only the plain key is read, and no migration happens.
        return Build.VERSION.SDK_INT >= 18 ? this.getDecryptedString(key, defValue) : this.getRawString(key, defValue);
    }

    public void putPlainString(@NonNull String key, @Nullable String value) {
        this.editor.putString(key, value);
        this.editor.commit();
    }

    @Deprecated
    @RequiresApi(
            api = 18
    )
    public void migrateToEncrypted(@NonNull String key, @Nullable String value) {
        this.editor.putString(combineKey(key,"Encrypted"), value);
        this.editor.remove(key);
        this.editor.commit();
    }


    public void putValue(@NonNull String key, @Nullable String value) {
        // Null or empty values skip encryption and go through putString; putting null on the
        // platform editor removes the plain key.
        if (Build.VERSION.SDK_INT >= 18 && value != null && !TextUtils.isEmpty(value)) {
            this.putEncrypted(key, value);
        } else {
            this.putString(key, value);
        }

    }
}
