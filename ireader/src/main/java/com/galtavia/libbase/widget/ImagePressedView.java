/*
 * An image view that tints itself with the image_pressed color while a touch is held on it. It
 * removes the tint on release, on cancel, or once the finger moves beyond the touch slop.
 * Non-clickable views skip the tint, and every event still reaches the superclass, so normal click
 * handling is kept.
 */
package com.galtavia.libbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

import com.galtavia.libbase.R;

public class ImagePressedView extends AppCompatImageView {
    private int touchSlop;
    private int pressedColor;

    private void init() {
        // The scaled slop is in pixels for this display, matching MotionEvent's pixel coordinates.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        pressedColor = getResources().getColor(R.color.image_pressed);
    }

    public ImagePressedView(Context context) {
        this(context, null);
    }

    public ImagePressedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImagePressedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Works in local coordinates with a margin on every side. For a view 48 pixels wide and a slop
     * of 8, x from -8 up to but not including 56 counts as inside.
     */
    private boolean isPointInside(float x, float y, float slop) {
        return x >= -slop && y >= -slop && x < getRight() - getLeft() + slop && y < getBottom() - getTop() + slop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return super.onTouchEvent(event);
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setColorFilter(pressedColor);
                break;

            case MotionEvent.ACTION_UP:
                clearColorFilter();
                break;

            case MotionEvent.ACTION_MOVE:
                // Once the tint is cleared by leaving the area, it is not restored if the finger
                // moves back in.
                if (!isPointInside(event.getX(), event.getY(), touchSlop)) {
                    clearColorFilter();
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                clearColorFilter();
                break;
        }

        // Returned for every action, so click, long-press and pressed state behave as in the
        // superclass.
        return super.onTouchEvent(event);
    }
}
