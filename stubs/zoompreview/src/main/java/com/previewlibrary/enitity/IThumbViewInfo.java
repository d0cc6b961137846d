/*
 * Stand-in for ZoomPreviewPicture's IThumbViewInfo (com.previewlibrary), written for ireader: one
 * picture to preview, its address and where its thumbnail sits on the screen.
 */
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
