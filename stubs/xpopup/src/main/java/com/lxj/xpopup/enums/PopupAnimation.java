/*
 * Stand-in for XPopup 2.x, which no registry here serves: how a popup's content comes in and goes.
 */
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScrollAlphaFromLeft, ScaleAlphaFromRightTop, ScaleAlphaFromCenter
}
