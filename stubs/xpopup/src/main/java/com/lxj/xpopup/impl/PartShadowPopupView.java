/*
 * Stand-in for XPopup 2.x, which no registry here serves: an attached popup that spans the screen's
 * width right below its anchor (above with PopupPosition.Top), shading only the part past the anchor.
 */
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

public class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }
}
