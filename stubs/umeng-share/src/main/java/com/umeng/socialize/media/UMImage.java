/*
 * Stand-in for the Umeng share SDK's com.umeng.socialize.media.UMImage (not served here): a shared
 * image, from a URL or a drawable resource. Sharing is not available (see ShareAction), so nothing
 * loads it.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
