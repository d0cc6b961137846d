/*
 * Reports the outcome of one asynchronous avatar put to an UploadListener, keyed by the caller's
 * index and local path. OssUploader.putAvatar makes one per upload and passes it to the SDK.
 */
package com.dalrevex.modulecommon.utils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

class AvatarUploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    public final OssUploader owner;
    public final OssUploader.UploadListener listener;
    public final int index;
    public final String localPath;

    public AvatarUploadCallback(OssUploader owner, OssUploader.UploadListener listener, int index, String localPath) {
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

        // Remote path is "/" plus the object key, e.g. "avatar/android_42_<millis>_0.jpg" becomes
        // "/avatar/android_42_<millis>_0.jpg".
        listener.onSuccess(index, localPath, "/" + (request.getObjectKey()));
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        // Either exception may be null: a client-side error such as a network fault, or an error
        // reply from the service. Both are logged before the listener check, so they appear even
        // when no listener is set.
        if (serviceException != null) {
            serviceException.printStackTrace();
        }
        if (clientException != null) {
            clientException.printStackTrace();
        }
        if (listener == null) {
            return;
        }
        // Only the index reaches the listener; the cause stays in the log.
        listener.onFailure(index);
    }
}
