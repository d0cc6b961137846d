/*
 * Stand-in for XPopup 2.x, which no registry here serves: the cancel button of XPopup.Builder.asConfirm.
 */
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
