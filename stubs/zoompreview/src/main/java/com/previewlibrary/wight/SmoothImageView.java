/*
 * Stand-in for ZoomPreviewPicture's SmoothImageView (com.previewlibrary), written for ireader: the
 * picture of a preview page. Zooming is the library's renderer, which this stand-in leaves out, so
 * a page that turns zoom off changes nothing.
 */
package com.previewlibrary.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SmoothImageView extends ImageView {
    public SmoothImageView(Context context) {
        super(context);
    }

    public SmoothImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setZoomable(boolean zoomable) {
    }
}
