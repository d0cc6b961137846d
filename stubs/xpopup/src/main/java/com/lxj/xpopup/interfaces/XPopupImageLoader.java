/*
 * Stand-in for XPopup 2.x, which no registry here serves: loads one picture of the image viewer.
 */
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);
}
