/*
 * Bridges the end of one asynchronous audio put on the OSS SDK back to an UploadListener, tagging
 * each event with the caller's index and local file path. OssUploader.putAudio creates one per
 * upload and hands it to asyncPutObject, and the SDK calls it when the put ends.
 */
package com.dalrevex.modulecommon.utils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

class AudioUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    public final OssUploader owner;
    public final OssUploader.UploadListener listener;
    public final int index;
    public final String localPath;

    public AudioUploadCallback(OssUploader owner, OssUploader.UploadListener listener, int index, String localPath) {
        this.owner = owner;
        this.listener = listener;
        this.index = index;
        this.localPath = localPath;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        if (listener == null) {
            return;
        }

        // The remote path is the object key with a leading slash, e.g. key
        // "voice/android_42_<millis>.mp3" gives "/voice/android_42_<millis>.mp3"; no host is
        // added.
        listener.onSuccess(index, localPath, "/" + (request.getObjectKey()));
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // This returns before logging, so with no listener a failed audio upload prints no stack
        // trace.
        if (listener == null) {
            return;
        }
        // The listener only gets the index, not the cause.
        listener.onFailure(index);
        if (serviceException != null) {
            serviceException.printStackTrace();
        }
        if (clientException != null) {
            clientException.printStackTrace();
        }
    }
}
