/*
 * Source of access and ID tokens as k_2 tasks, the uid, and AuthListener registration.
 */
package app.auth;

import com.huawei.hmf.tasks.k_2;

public interface AuthProvider {
    k_2<TokenData> getAccessToken(boolean forceRefresh);
    k_2<TokenData> getIdToken();
    void addListener(AuthListener listener);
    void removeListener(AuthListener listener);
    public String getUid();
}
