/*
 * Read-only view of a token value with its expire, issue and refresh times.
 */
package app.auth;

public interface TokenData {
    String getTokenValue();
    long getExpireTime();
    long getIssueTime();
    long getRefreshTime();
}
