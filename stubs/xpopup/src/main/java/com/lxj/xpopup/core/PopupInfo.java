/*
 * Stand-in for XPopup 2.x, which no registry here serves: the settings XPopup.Builder gathers for one
 * popup. Popups read them each time they show, so a subclass may still change them in onCreate.
 */
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public PopupType popupType;
    public View atView;
    /** Where an attached popup goes when no anchor view is given, in screen pixels. */
    public PointF touchPoint;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    /** Built-in confirm and list popups close once a choice is made. */
    public boolean autoDismiss = true;
    public boolean hasShadowBg = true;
    public boolean hasStatusBar = true;
    public boolean hasNavigationBar = true;
    /** Kept for callers; the stand-in's bottom popups are not dragged. */
    public boolean enableDrag = true;
    /** The window is resized for the soft keyboard, so that the content stays above it. */
    public boolean isMoveUpToKeyboard = true;
    /** After showing, the first EditText of the content takes the focus and the keyboard opens. */
    public boolean autoOpenSoftInput = false;
    public boolean isDestroyOnDismiss = false;
    public boolean isDarkTheme = false;
    public boolean isCenterHorizontal = false;
    /** Touches outside the content go on to the activity below. */
    public boolean isClickThrough = false;
    public boolean isTouchThrough = false;
    /** Shifts an attached popup to the right. */
    public int offsetX;
    /** The gap between an attached popup and its anchor, below or above it; below 0 they overlap. */
    public int offsetY;
    public int popupHeight;
    /** Corner radius of the built-in popups in pixels; below 0, 15dp. */
    public float borderRadius = -1;
    public int animationDuration = 250;
}
