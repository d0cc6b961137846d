/*
 * Stand-in for XPopup 2.x, which no registry here serves: told which picture the image viewer shows
 * now, so that the caller can hand it the matching source view (updateSrcView).
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
