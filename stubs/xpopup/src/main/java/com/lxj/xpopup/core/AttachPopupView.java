/*
 * Stand-in for XPopup 2.x, which no registry here serves: a popup shown beside an anchor, the
 * touchPoint or else the atView of its PopupInfo: below it, or above when popupPosition is Top or
 * there is no room below (see BasePopupView.onLayout).
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = container;
    }
}
