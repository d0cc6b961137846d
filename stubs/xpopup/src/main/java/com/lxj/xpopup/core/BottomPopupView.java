/*
 * Stand-in for XPopup 2.x, which no registry here serves: a popup whose content spans the bottom of
 * the screen and slides up.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = container;
    }
}
