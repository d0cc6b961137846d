/*
 * Single shared store, built when the class is initialised, that keeps two encrypted strings in
 * its own preferences file. Its context comes from d.b().a() at that moment, so that context must
 * already be available when getInstance is first called.
 */
package app.auth.store;

public class RefreshTokenStore extends EncryptedPreferences {
    private static RefreshTokenStore INSTANCE;

    static {
        INSTANCE = new RefreshTokenStore();
    }

    private RefreshTokenStore() {
        super(com.paypal.authcore.authentication.d.b().a(),"com.paypal.android.authcore.refreshToken");
    }

    public static RefreshTokenStore getInstance() {
        return INSTANCE;
    }

    public String getRefreshToken(){
        return this.getDecryptedString("refreshToken",null);
    }

    public String getAuthUrl() {
        return this.getDecryptedString("authUrl", null);
    }

    public void setRefreshToken(String refreshToken){
        this.putEncrypted("refreshToken",refreshToken);
    }
    public void setAuthUrl(String refreshToken) {
        this.putEncrypted("authUrl", refreshToken);
    }


    public void clearAll(){
        this.clear2();
    }
}
