/*
 * Uploads audio, avatar images and other files to Alibaba Cloud OSS for the logged-in user,
 * reporting progress, success and failure through UploadListener. Each public upload method builds
 * an Observable that gets the shared, lazily built client and starts an async put on an io thread.
 * The put's final outcome arrives later through AudioUploadCallback, AvatarUploadCallback or
 * FileUploadCallback. Only exceptions thrown while getting the client or building the request
 * reach the Rx error handler. Object keys combine the user id, the current millisecond and, for
 * images and files, the index.
 */
package com.dalrevex.modulecommon.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.dalrevex.modulecommon.base.AppConfig;
import com.dalrevex.modulecommon.ext.ImageUrls;

import app.config.AccountManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class OssUploader {

    public static final String TAG = "p";
    /**
     * volatile lets the double-checked init in getInstance publish a fully constructed object to
     * other threads.
     */
    private static volatile OssUploader INSTANCE;
    /**
     * Built once by getOssClient and then reused for every upload; guarded by that method's lock.
     */
    private OSSClient ossClient;

    private OssUploader() {
    }

    /**
     * Applied with compose so every upload chain gets the same thread switching.
     */
    public static <T> ObservableTransformer<T, T> uploadScheduler() {
        return upstream -> applySchedulers(upstream);
    }

    @org.jetbrains.annotations.NotNull
    private String buildFileName(String path, int index) {

        // Key stem "android_<userId>_<millis>_<index>"; the index keeps several uploads started in
        // the same millisecond distinct. If getUserInfo returns null this throws, and the upload
        // chain turns that into onFailure.
        String objectKey = "android_" + (AccountManager.INSTANCE.getUserInfo().getUserId()) + "_" + System.currentTimeMillis() + "_" + index;
        // The suffix comes from the path's ending and is matched case-sensitively. "/x/a.webp"
        // keeps ".webp", while "a.JPG", "a.mp4" or an empty path all get ".png".
        if (!TextUtils.isEmpty(path)) {
            if (path.endsWith(".jpg")) {
                objectKey += ".jpg";
            } else if (path.endsWith(".jpeg")) {
                objectKey += ".jpeg";
            } else if (path.endsWith(".gif")) {
                objectKey += ".gif";
            } else if (path.endsWith(".bmp")) {
                objectKey += ".bmp";
            } else if (path.endsWith(".webp")) {
                objectKey += ".webp";
            } else {
                objectKey += ".png";
            }
        } else {
            objectKey += ".png";
        }
        return objectKey;
    }

    public static OssUploader getInstance() {
        // The outer check skips the lock once the instance exists. The inner check, made under the
        // lock, stops two threads that both saw null from each building an instance.
        if (INSTANCE == null) {
            synchronized (OssUploader.class) {
                if (INSTANCE == null) {
                    INSTANCE = new OssUploader();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * synchronized so concurrent uploads on io threads share one client instead of racing to
     * create it. Only the first caller's Context is passed to the client.
     */
    private synchronized OSS getOssClient(Context context) {
        if (ossClient == null) {
            // Credentials come from the app server's getOssToken endpoint, which the SDK's auth
            // provider fetches from when it needs a token.
            String webBaseUrl = AppConfig.getWebBaseUrl() + "getOssToken";
            OSSAuthCredentialsProvider ossAuthCredentialsProvider = new OSSAuthCredentialsProvider(webBaseUrl);
            String bucketRegion = ImageUrls.getBucketRegion() + "/";
            ossClient = new OSSClient(context, bucketRegion, ossAuthCredentialsProvider);
        }
        return ossClient;
    }


    private static <T> ObservableSource<T> applySchedulers(Observable<T> upstream) {
        // Subscription and disposal run on io; the empty onNext and the onFailure handler run on
        // the Android main thread.
        return upstream.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static void notifyAudioProgress(final UploadListener listener, final int index, PutObjectRequest request, long currentSize, long totalSize) {

        if (listener == null) {
            return;
        }
        // Byte counts come straight from the SDK's progress callback; a null listener drops them.
        listener.onProgress(index, currentSize, totalSize);

    }

    private String putAudio(File file, String dir, UploadListener listener, int index, OSS ossClient) throws Exception {
        String audioPath = file.getAbsolutePath();
        // Audio key is dir + "android_<userId>_<millis>.mp3". It has no index and always ends in
        // .mp3, whatever the file is. dir is prepended with no separator, e.g. "voice/" gives
        // "voice/android_42_<millis>.mp3".
        String objectKey = dir +
                "android_" +
                (AccountManager.INSTANCE.getUserInfo().getUserId()) + "_" + System.currentTimeMillis() +
                ".mp3";
        // The bucket name is AppConfig's channel name; the SDK reads the file from audioPath.
        PutObjectRequest put = new PutObjectRequest(
                AppConfig.getChannelName(), objectKey, audioPath);
        put.setProgressCallback((request, currentSize, totalSize) ->
                notifyAudioProgress(listener, index, request, currentSize, totalSize));
        // asyncPutObject returns at once. The returned path only completes the Rx step, and the
        // real result comes through AudioUploadCallback.
        ossClient.asyncPutObject(put, new AudioUploadCallback(this, listener, index, audioPath));
        return audioPath;
    }

    private OSS ossClientForAvatar(Context context) throws Exception {
        return getOssClient(context);
    }

    private static void notifyAvatarProgress(final UploadListener listener, final int index, PutObjectRequest request, long currentSize, long totalSize) {

        if (listener == null) {
            return;
        }
        listener.onProgress(index, currentSize, totalSize);

    }

    private String putAvatar(File file, int index, UploadListener listener, OSS ossClient) throws Exception {
        String localPath = file.getAbsolutePath();
        String fileName = buildFileName(localPath, index);
        // Avatars always go under the fixed "avatar/" prefix. For example, index 0 of "/p/me.jpeg"
        // becomes "avatar/android_42_<millis>_0.jpeg".
        String objectKey = "avatar/" + fileName;

        PutObjectRequest put = new PutObjectRequest(
                AppConfig.getChannelName(), objectKey, localPath);
        put.setProgressCallback((request, currentSize, totalSize) ->
                notifyAvatarProgress(listener, index, request, currentSize, totalSize));
        ossClient.asyncPutObject(put, new AvatarUploadCallback(this, listener, index, localPath));
        return localPath;
    }


    private OSS ossClientForFile(Context context) throws Exception {
        return getOssClient(context);
    }

    private static void notifyFileProgress(final UploadListener listener, final int index, PutObjectRequest request, long currentSize, long totalSize) {

        if (listener == null) {
            return;
        }
        listener.onProgress(index, currentSize, totalSize);

    }

    private String putFile(File file, String dir, int index, UploadListener listener, OSS ossClient) throws Exception {
        String filePath = file.getAbsolutePath();
        // Unlike avatars, the prefix is the caller's dir, used as given.
        String objectKey = dir + buildFileName(filePath, index);
        PutObjectRequest put = new PutObjectRequest(
                AppConfig.getChannelName(), objectKey, filePath);
        put.setProgressCallback((request, currentSize, totalSize) ->
                notifyFileProgress(listener, index, request, currentSize, totalSize));
        // The callback keeps the absolute path so that onSuccess can pair the local file with its
        // remote key.
        ossClient.asyncPutObject(put, new FileUploadCallback(this, listener, index, filePath));
        return filePath;
    }


    public void uploadAudio(Context context, int index, String dir, File file, UploadListener listener) {
        // Client lookup and request building run on io once subscribed. An exception in either
        // step calls onFailure on the main thread. A failure of the upload itself is reported by
        // AudioUploadCallback, not here.
        Observable.just(context)
                .map(context1 -> getOssClient(context1))
                .map(ossClient -> putAudio(file, dir, listener, index, ossClient))
                .compose(uploadScheduler())
                .subscribe(path -> { }, throwable -> {
                    if (listener != null) {
                        listener.onFailure(index);
                    }
                });
    }

    public void uploadAvatar(Context context, int index, File file, UploadListener listener) {
        // Same flow as uploadAudio, but it has no dir parameter, since putAvatar fixes the prefix.
        Observable.just(context)
                .map(context1 -> ossClientForAvatar(context1))
                .map(ossClient -> putAvatar(file, index, listener, ossClient))
                .compose(uploadScheduler())
                .subscribe(path -> { }, throwable -> {
                    if (listener != null) {
                        listener.onFailure(index);
                    }
                });
    }

    public void uploadFile(Context context, int index, String dir, File file, UploadListener listener) {
        // Same flow as uploadAudio, with buildFileName choosing the extension. An error thrown
        // before the put starts is reported here.
        Observable.just(context)
                .map(context1 -> ossClientForFile(context1))
                .map(ossClient -> putFile(file, dir, index, listener, ossClient))
                .compose(uploadScheduler())
                .subscribe(path -> { }, throwable -> {
                    if (listener != null) {
                        listener.onFailure(index);
                    }
                });
    }

    /**
     * index echoes the value the caller passed, so one listener can tell several uploads apart.
     * onProgress passes the bytes sent and the total bytes as reported by the SDK.
     */
    public interface UploadListener {
        void onSuccess(int index, String localPath, String remoteUrl);

        void onFailure(int index);

        void onProgress(int index, long currentSize, long totalSize);
    }
}
