/*
 * Stand-in for XPopup 2.x, which no registry here serves: the kind of popup a plain BasePopupView
 * is laid out as (the popup classes themselves decide their own kind).
 */
package com.lxj.xpopup.enums;

public enum PopupType {
    Center, Bottom, AttachView
}
