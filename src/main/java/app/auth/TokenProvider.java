/*
 * Hands out access and ID token data wrapped in k_2 tasks.
 */
package app.auth;

import com.huawei.hmf.tasks.k_2;

public interface TokenProvider {
  k_2<TokenData> getTokenTask(boolean forceRefresh);
  k_2<TokenData> getIdTokenTask();
}
