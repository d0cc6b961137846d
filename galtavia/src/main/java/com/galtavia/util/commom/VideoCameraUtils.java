/*
 * Static video helpers: one builds the intent that opens the system video recorder, and two decode
 * a single frame of a video file into a Bitmap with MediaMetadataRetriever, one of them scaled to
 * a requested size.
 */
package com.galtavia.util.commom;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.provider.MediaStore;

import java.io.IOException;
import java.util.HashMap;

public final class VideoCameraUtils {

    /**
     * Returns the bare capture intent with no extras; starting it is left to the caller.
     */
    public static Intent get_openVideoCamera(){
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

        return intent;
    }

    @TargetApi(14)
    public static Bitmap createVideoThumbnail(String filePath, int width, int height) {

        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // kind is fixed, so scaling runs whenever a frame was decoded and this constant matches
        // the image micro kind.
        int kind = MediaStore.Video.Thumbnails.MICRO_KIND;
        // Any read failure leaves bitmap null, and null is what gets returned. release runs in
        // finally, and its own errors are dropped.
        try {
            if (Build.VERSION.SDK_INT >= 14)
                retriever.setDataSource(filePath, new HashMap<String, String>());
            else
                retriever.setDataSource(filePath);
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException ex) {
            // Assume this is a corrupt video file
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file.
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException | IOException ex) {
                // Ignore failures while cleaning up.
            }
        }

        if (kind == MediaStore.Images.Thumbnails.MICRO_KIND && bitmap != null) {

            // extractThumbnail crops and scales the frame to width by height, and
            // OPTIONS_RECYCLE_INPUT recycles the full-size frame.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }


    /**
     * 获取视频文件截图
     *
     * @param path 视频文件的路径
     * @return Bitmap 返回获取的Bitmap
     */
    public static Bitmap getVideoThumbnail(String path) {
        // Same read without the header map or scaling, so the frame comes back at full size;
        // errors are printed and give null.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            bitmap = retriever.getFrameAtTime();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }


}
