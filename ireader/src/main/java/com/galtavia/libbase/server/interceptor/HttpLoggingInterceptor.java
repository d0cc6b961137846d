/*
 * OkHttp interceptor that stamps every request with auth, device, time, signature and version
 * headers, then, when app logging is enabled, gathers request and response details into a single
 * log call. Entries collect in one reused LinkedHashMap that mapToJson serializes and empties, so
 * it is filled and drained up to three times per call: request headers, request body text,
 * response headers. The response body is only read through copies, leaving it intact for the
 * caller.
 */
package com.galtavia.libbase.server.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.galtavia.libbase.core.app.AppContextHolder;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.SystemUtil;
import com.galtavia.libbase.utils.logger.L;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class HttpLoggingInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    private static boolean isPlaintext(Buffer buffer) {
        // Copies at most 64 bytes into prefix, so the caller's buffer is never consumed, and
        // inspects at most 16 code points; a 10-byte body is checked in full and the loop stops
        // when prefix runs out.
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) break;
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    private String mapToJson(Map<String, String> param) {
        // Returns null for an empty map and clears the map after serializing, which is what lets
        // allLog be reused for the next section.
        if (param.isEmpty()) return null;
        JSONObject jsonObject = new JSONObject(param);
        param.clear();
        return jsonObject.toString();
    }

    private boolean bodyHasUnknownEncoding(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        // A missing header counts as known; only encodings other than identity and gzip, in any
        // letter case, return true.
        return contentEncoding != null &&
                !contentEncoding.equalsIgnoreCase("identity") &&
                !contentEncoding.equalsIgnoreCase("gzip");
    }

    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        // One value of whole seconds feeds both the timestamp header and the MD5 signature input,
        // so the two headers refer to the same second.
        int nowSeconds = (int) (System.currentTimeMillis() / 1000);
        String appVersionName = SystemUtil.getAppVersionName(AppContextHolder.getContext());
        // Drops the -d marker before sending; for example 1.2.0-d becomes 1.2.0, and replace
        // removes every occurrence.
        if (appVersionName.contains("-d")) {
            appVersionName = appVersionName.replace("-d", "");
        }

        //添加请求头
        request = request.newBuilder()
                .header("Authorization", "Bearer " + TokenManager.getInstance().getTokenString())
                .header("deviceIdentify", DeviceUtils.getUniqueDeviceId())
                .header("timestamp", String.valueOf(nowSeconds))
                .header("signature", EncryptUtils.encryptMD5ToString(DeviceUtils.getUniqueDeviceId() + nowSeconds + "YOUR_SIGNATURE_SALT"))
                .header("deviceType", "android")
                .header("appVersion", appVersionName)
                .build();

        // Headers are already added, so they go out whether or not logging is on; with logging off
        // nothing is buffered or timed.
        if (!AppContextHolder.getInstance().isLogEnabled()) {
            return chain.proceed(request);
        }

        Map<String, String> allLog = new LinkedHashMap<>();
        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;
        chain.connection();
        String requestMethod = request.method();
        HttpUrl url = request.url();
        String httpUrl = url.toString();
        String requestBodyContent = null;
        if (hasRequestBody) {
            // A Content-Length of -1 means the body length is unknown, so it is left out of the
            // log.
            if (requestBody.contentType() != null) {
                allLog.put("Content-Type", String.valueOf(requestBody.contentType()));
            }
            if (requestBody.contentLength() != -1) {
                allLog.put("Content-Length", requestBody.contentLength() + "-byte");
            }
        }

        Headers headers = request.headers();
        for (int i = 0, count = headers.size(); i < count; i++) {
            String name = headers.name(i);
            // Skip headers from the request body as they are explicitly logged above.
            if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                // Keep the bearer token out of the log.
                allLog.put(name, "Authorization".equalsIgnoreCase(name) ? "***" : headers.value(i));
            }
        }
        // Snapshot of the request headers; allLog is empty again after this.
        String headerMap = mapToJson(allLog);

        // A params query parameter wins over the body: when present it becomes the logged request
        // content and the body text is not read.
        String params = url.queryParameter("params");
        if (!TextUtils.isEmpty(params)) {
            requestBodyContent = params;
        }

        if (hasRequestBody) {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);

            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // charset(UTF8) falls back to UTF-8 when the content type names no charset.
                charset = contentType.charset(UTF8);
            }
            // Binary bodies are skipped; text is logged as a JSON object whose only key is params.
            if (TextUtils.isEmpty(params) && isPlaintext(buffer) && charset != null) {
                params = buffer.readString(charset);
                allLog.put("params", params);
                requestBodyContent = mapToJson(allLog);
            }
        }

        long startNs = System.nanoTime();
        // tookMs covers only this call, which includes later interceptors and the network
        // exchange.
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        ResponseBody responseBody = response.body();
        boolean hasResponseBody = responseBody != null;
        // contentLength is -1 when unknown; the value put below is overwritten with the measured
        // size before serialization, and -1 still passes the != 0 test, so only a known-empty body
        // skips body logging.
        long contentLength = hasResponseBody ? responseBody.contentLength() : 0;

        if (hasResponseBody) {
            if (responseBody.contentType() != null) {
                allLog.put("Content-Type", String.valueOf(responseBody.contentType()));
            }
            allLog.put("Content-Length", contentLength + "-byte");
        }
        headers = response.headers();
        for (int i = 0, count = headers.size(); i < count; i++) {
            String name = headers.name(i);
            // Skip headers from the response body as they are explicitly logged above.
            if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                allLog.put(name, headers.value(i));
            }
        }

        String responseHeadStr = null;
        String responseBodyContent = null;
        if (hasResponseBody) {
            BufferedSource source = responseBody.source();
            // Pulls the whole body into the source's own buffer without consuming it, so the
            // caller can still read the response.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.getBuffer();

            Long gzippedLength = null;
            // headers now holds the response headers, so this tests the response's
            // Content-Encoding.
            if ("gzip".equalsIgnoreCase(headers.get("Content-Encoding"))) {
                gzippedLength = buffer.size();
                GzipSource gzippedResponseBody = null;
                try {
                    // Decompresses a clone so the original compressed buffer stays untouched;
                    // buffer then points at the inflated copy.
                    gzippedResponseBody = new GzipSource(buffer.clone());
                    buffer = new Buffer();
                    buffer.writeAll(gzippedResponseBody);
                } finally {
                    if (gzippedResponseBody != null) {
                        gzippedResponseBody.close();
                    }
                }
            }

            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }

            // A binary response returns here before anything is logged, so no log line is written
            // for the request either.
            if (!isPlaintext(buffer)) {
                return response;
            }

            if (gzippedLength != null) {
                // For example an 80-byte gzip body that inflates to 200 bytes logs "200-byte,
                // 80-gzipped-byte body".
                allLog.put("Content-Length", buffer.size() + "-byte, " + gzippedLength + "-gzipped-byte body");
            } else {
                allLog.put("Content-Length", buffer.size() + "-byte");
            }

            responseHeadStr = mapToJson(allLog);

            if (contentLength != 0 && charset != null) {
                responseBodyContent = buffer.clone().readString(charset);
            }
        }

        String msg = String.format(Locale.getDefault(),
                "%s：%s (%d ms)", requestMethod, httpUrl, tookMs);
        // params holds the query parameter or, failing that, the plaintext request body, if either
        // was found.
        if (!TextUtils.isEmpty(params)) {
            msg += "\nParams：" + params;
        }
        L.json("Http", msg, headerMap, requestBodyContent, responseHeadStr, responseBodyContent);
        return response;
    }
}
