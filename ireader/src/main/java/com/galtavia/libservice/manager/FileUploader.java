/*
 * One shared uploader posts a file as a multipart form and hands each outcome back through the
 * caller's UploadCallback on the main thread. uploadFile reads the stored config, builds the key
 * from the user id and the current time, streams the file through ProgressBody and enqueues the
 * call on its own OkHttp client; progress from the writing thread is reposted through the
 * main-thread handler. A missing config or host, a path that is not a regular file, or a host
 * OkHttp cannot read as a URL ends in onFailure with no request sent.
 */
package com.galtavia.libservice.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.galtavia.libservice.server.entity.ConfigBean;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Uploads a file to the app's object storage with the signed upload form the server's config
 * hands out (host, access id, policy, signature): a multipart POST of the file under
 * dir + "android_&lt;user&gt;_&lt;time&gt;" and its extension. Progress and the outcome come
 * on the main thread; on success the file's address (url) and its key in the storage.
 */
public class FileUploader {

    private static final FileUploader instance = new FileUploader();

    /**
     * Called on the main thread only; onSuccess gets the full address first and the bare storage
     * key second.
     */
    public interface UploadCallback {
        void onProgress(int position, long currentSize, long totalSize);

        void onSuccess(int position, String url, String zipUrl);

        void onFailure(int position);
    }

    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static FileUploader getInstance() {
        return instance;
    }

    /** The same upload at the storage's top level, with no directory before the name. */
    public void upload(Context context, int position, File file, UploadCallback callback) {
        uploadFile(context, position, "", file, callback);
    }

    /** position is handed back in every callback, for callers that upload several files. */
    public void uploadFile(Context context, int position, String dir, File file, UploadCallback callback) {
        ConfigBean config = ConfigManager.getInstance().getConfig();
        // Checked before any network work; even this early failure is posted rather than called
        // directly, so the callback never runs inside uploadFile itself.
        if (config == null || config.getHost() == null || !file.isFile()) {
            main.post(() -> callback.onFailure(position));
            return;
        }
        String name = file.getName();
        // For example dir "avatar/", user 12, time 5000 and file "cover.jpg" give
        // "avatar/android_12_5000.jpg"; a name without a dot gets no extension, and "a.tar.gz"
        // keeps only ".gz".
        String key = dir + "android_" + UserManager.getInstance().getUserId() + "_" + System.currentTimeMillis()
                + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("key", key)
                .addFormDataPart("policy", String.valueOf(config.getPolicy()))
                .addFormDataPart("OSSAccessKeyId", String.valueOf(config.getAccessid()))
                .addFormDataPart("success_action_status", "200")
                .addFormDataPart("signature", String.valueOf(config.getSignature()))
                .addFormDataPart("file", name, new ProgressBody(file, (done, total) ->
                        main.post(() -> callback.onProgress(position, done, total))))
                .build();
        Request request;
        try {
            // OkHttp throws IllegalArgumentException for a host it cannot read as an http or https
            // URL, which here becomes a failure.
            request = new Request.Builder().url(config.getHost()).post(body).build();
        } catch (IllegalArgumentException e) {
            main.post(() -> callback.onFailure(position));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                main.post(() -> callback.onFailure(position));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                boolean ok = response.isSuccessful();
                // Only the status is used, not the body, so the response is closed at once on
                // OkHttp's thread before the result is handed over.
                response.close();
                String prefix = config.getOss_prefix() != null ? config.getOss_prefix() : config.getHost() + "/";
                main.post(() -> {
                    if (ok) {
                        callback.onSuccess(position, prefix + key, key);
                    } else {
                        callback.onFailure(position);
                    }
                });
            }
        });
    }

    private interface Progress {
        void onProgress(long done, long total);
    }

    /** The file's bytes, telling how many have been sent. */
    private static class ProgressBody extends RequestBody {
        private final File file;
        private final Progress progress;

        ProgressBody(File file, Progress progress) {
            this.file = file;
            this.progress = progress;
        }

        @Override
        public MediaType contentType() {
            return MediaType.parse("application/octet-stream");
        }

        @Override
        public long contentLength() {
            // The length OkHttp sends as the part's size; the progress total uses the same value.
            return file.length();
        }

        @Override
        public void writeTo(@NonNull BufferedSink sink) throws IOException {
            long total = contentLength();
            long done = 0;
            try (Source source = Okio.source(file)) {
                long read;
                // Each pass moves at most 8192 bytes into the sink's buffer and flushes them, so
                // progress is reported about every 8 KB sent, on the thread OkHttp writes from.
                while ((read = source.read(sink.getBuffer(), 8192)) != -1) {
                    sink.flush();
                    done += read;
                    progress.onProgress(done, total);
                }
            }
        }
    }
}
