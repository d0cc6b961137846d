/*
 * Opens unconnected HTTPS connections with fixed 15-second connect and 10-second read timeouts,
 * rejecting other schemes.
 */
package net.jalvovia;

import android.net.Uri;

import androidx.annotation.NonNull;

import androidx.core.util.Preconditions;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

/**
 * HTTPS 连接的默认实现
 * <p>只允许 https 地址，不自动跟随重定向
 */
public final class HttpsConnectionFactory implements HttpConnectionFactory {
    /**
     * Shared instance; the private constructor leaves it the only one.
     */
    public static final HttpsConnectionFactory INSTANCE = new HttpsConnectionFactory();
    /**
     * 网络连接超时时间
     */
    private static final int CONNECT_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(15);
    /**
     * 读取超时时间
     */
    private static final int READ_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(10);

    private HttpsConnectionFactory() {
    }

    @Override
    @NonNull
    public HttpURLConnection openConnection(@NonNull Uri uri) throws IOException {
        Preconditions.checkNotNull(uri, "url must not be null");
        // The scheme match is exact and case-sensitive, so a null or uppercase scheme throws
        // IllegalArgumentException.
        Preconditions.checkArgument("https".equals(uri.getScheme()), "only https connections are permitted");
        // No network traffic happens here; the caller connects when it first uses the connection.
        HttpURLConnection conn = (HttpURLConnection)new URL(uri.toString()).openConnection();
        conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
        conn.setReadTimeout(READ_TIMEOUT_MS);
        // Callers receive 3xx responses themselves and must handle any redirect.
        conn.setInstanceFollowRedirects(false);
        return conn;
    }
}
