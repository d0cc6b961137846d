package com.galtavia.libbase.server.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.galtavia.libbase.core.app.AppContextHolder;
import com.galtavia.libbase.server.manager.TokenManager;
import com.galtavia.libbase.utils.SystemUtil;
import com.galtavia.libbase.utils.logger.L;

import i.e0;
import i.f0;
import i.g0;
import i.h0;
import i.v;
import i.w;
import i.x;
import i.y;

import j.m;
import j.o;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class HttpLoggingInterceptor implements x {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    private static boolean isPlaintext(m buffer) {
        try {
            m prefix = new m();
            long byteCount = buffer.X0() < 64 ? buffer.X0() : 64;
            buffer.G(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.h0()) break;
                int codePoint = prefix.n0();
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
        if (param.isEmpty()) return null;
        JSONObject jsonObject = new JSONObject(param);
        param.clear();
        return jsonObject.toString();
    }

    private boolean bodyHasUnknownEncoding(v headers) {
        String contentEncoding = headers.c("Content-Encoding");
        return contentEncoding != null &&
                !contentEncoding.equalsIgnoreCase("identity") &&
                !contentEncoding.equalsIgnoreCase("gzip");
    }

    @Override
    public g0 intercept(@NonNull x.a_2 chain) throws IOException {
        e0 request = chain.S();

        int nowSeconds = (int) (System.currentTimeMillis() / 1000);
        String appVersionName = SystemUtil.getAppVersionName(AppContextHolder.getContext());
        if (appVersionName.contains("-d")) {
            appVersionName = appVersionName.replace("-d", "");
        }

        //添加请求头
        request = request.n()
                .l("Authorization", "Bearer " + TokenManager.getInstance().getTokenString())
                .l("deviceIdentify", DeviceUtils.getUniqueDeviceId())
                .l("timestamp", String.valueOf(nowSeconds))
                .l("signature", EncryptUtils.encryptMD5ToString(DeviceUtils.getUniqueDeviceId() + nowSeconds + "YOUR_SIGNATURE_SALT"))
                .l("deviceType", "android")
                .l("appVersion", appVersionName)
                .b();

        if (!AppContextHolder.getInstance().isLogEnabled()) {
            return chain.c(request);
        }

        Map<String, String> allLog = new LinkedHashMap<>();
        f0 requestBody = request.f();
        boolean hasRequestBody = requestBody != null;
        chain.f();
        String requestMethod = request.m();
        w url = request.q();
        String httpUrl = url.toString();
        String requestBodyContent = null;
        if (hasRequestBody) {
            if (requestBody.contentType() != null) {
                allLog.put("Content-Type", String.valueOf(requestBody.contentType()));
            }
            if (requestBody.contentLength() != -1) {
                allLog.put("Content-Length", requestBody.contentLength() + "-byte");
            }
        }

        v headers = request.k();
        for (int i = 0, count = headers.size(); i < count; i++) {
            String name = headers.h(i);
            // Skip headers from the request body as they are explicitly logged above.
            if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                // Keep the bearer token out of the log.
                allLog.put(name, "Authorization".equalsIgnoreCase(name) ? "***" : headers.n(i));
            }
        }
        String headerMap = mapToJson(allLog);

        String params = url.O("params");
        if (!TextUtils.isEmpty(params)) {
            requestBodyContent = params;
        }

        if (hasRequestBody) {
            m buffer = new m();
            requestBody.writeTo(buffer);

            Charset charset = UTF8;
            y contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.f(UTF8);
            }
            if (TextUtils.isEmpty(params) && isPlaintext(buffer) && charset != null) {
                params = buffer.l0(charset);
                allLog.put("params", params);
                requestBodyContent = mapToJson(allLog);
            }
        }

        long startNs = System.nanoTime();
        g0 response = chain.c(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        h0 responseBody = response.J();
        boolean hasResponseBody = responseBody != null;
        long contentLength = hasResponseBody ? responseBody.contentLength() : 0;

        if (hasResponseBody) {
            if (responseBody.contentType() != null) {
                allLog.put("Content-Type", String.valueOf(responseBody.contentType()));
            }
            allLog.put("Content-Length", contentLength + "-byte");
        }
        headers = response.F0();
        for (int i = 0, count = headers.size(); i < count; i++) {
            String name = headers.h(i);
            // Skip headers from the response body as they are explicitly logged above.
            if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                allLog.put(name, headers.n(i));
            }
        }

        String responseHeadStr = null;
        String responseBodyContent = null;
        if (hasResponseBody) {
            o source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            m buffer = source.l();

            Long gzippedLength = null;
            if ("gzip".equalsIgnoreCase(headers.c("Content-Encoding"))) {
                gzippedLength = buffer.X0();
                j.v gzippedResponseBody = null;
                try {
                    gzippedResponseBody = new j.v(buffer.clone());
                    buffer = new m();
                    buffer.E(gzippedResponseBody);
                } finally {
                    if (gzippedResponseBody != null) {
                        gzippedResponseBody.close();
                    }
                }
            }

            Charset charset = UTF8;
            y contentType = responseBody.contentType();
            if (contentType != null) {
                charset = contentType.f(UTF8);
            }

            if (!isPlaintext(buffer)) {
                return response;
            }

            if (gzippedLength != null) {
                allLog.put("Content-Length", buffer.X0() + "-byte, " + gzippedLength + "-gzipped-byte body");
            } else {
                allLog.put("Content-Length", buffer.X0() + "-byte");
            }

            responseHeadStr = mapToJson(allLog);

            if (contentLength != 0 && charset != null) {
                responseBodyContent = buffer.clone().l0(charset);
            }
        }

        String msg = String.format(Locale.getDefault(),
                "%s：%s (%d ms)", requestMethod, httpUrl, tookMs);
        if (!TextUtils.isEmpty(params)) {
            msg += "\nParams：" + params;
        }
        L.json("Http", msg, headerMap, requestBodyContent, responseHeadStr, responseBodyContent);
        return response;
    }
}
