/*
 * Stand-in for XPopup 2.x, which no registry here serves: told when a popup has come in and when it
 * has gone (XPopup.Builder.setPopupCallback).
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);
}
