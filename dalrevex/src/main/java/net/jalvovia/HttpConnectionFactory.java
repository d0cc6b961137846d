package net.jalvovia;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * 用于创建 HTTP 连接的接口
 */
public interface HttpConnectionFactory {
    /**
     * 打开一个新的 HTTP 连接，指定 URI
     *
     * @param uri uri 地址
     * @return {@link HttpURLConnection}
     * @throws IOException IO 异常
     */
    @NonNull
    HttpURLConnection openConnection(@NonNull Uri uri) throws IOException;
}
