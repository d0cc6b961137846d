/*
 * Stand-in for XPopup 2.x, which no registry here serves: where an attached popup goes beside its
 * anchor. Top shows it above; Left and Right line its left or right edge up with the anchor's.
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top
}
