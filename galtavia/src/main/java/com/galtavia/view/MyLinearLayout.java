/*
 * Makes an AutoLinearLayout show touch feedback through its own background drawable. The drawable
 * drops to partial opacity while a touch is pressed and returns to full opacity when the touch
 * ends or is cancelled. Each time, the same Drawable object is changed and set again.
 */
package com.galtavia.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * 按下时背景变为半透明的LinearLayout
 */

public class MyLinearLayout extends AutoLinearLayout {
    /**
     * Instance initializers run after the superclass constructor, so this holds the background
     * applied from the XML attributes. It is read only once, so a background set later from
     * outside is not seen here.
     */
    Drawable drawable = getBackground();
    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                // An alpha of 125 out of 255 is about 49% opacity.
                drawable.setAlpha(125);
                setBackground(drawable);
                break;
            case  MotionEvent.ACTION_CANCEL:
                drawable.setAlpha(255);
                setBackground(drawable);
                break;
            case  MotionEvent.ACTION_UP:
                drawable.setAlpha(255);
                setBackground(drawable);
                break;
        }
        // UP and CANCEL reach this method only if the superclass returned true for DOWN, which
        // View does for a clickable view.
        return super.onTouchEvent(event);
    }
}
