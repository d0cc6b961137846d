/*
 * A RecyclerView that asks its direct parent not to intercept on down and move events. On every
 * event it also tells the nearest DrawerLayout ancestor not to intercept, so drags inside it reach
 * the list. Construction turns off the overscroll glow and fading edges.
 */
package com.galtavia.ireader.home.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecyclerView extends RecyclerView {
    int lastX = 0;
    int lastY = 0;

    public HorizontalRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int)ev.getRawX();
        int y = (int)ev.getRawY();
        int dx = 0;
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture on down, before any move arrives.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
            case MotionEvent.ACTION_MOVE: {

                // Raw screen coordinates are compared with the previous move's stored position, so
                // the values do not depend on this view's own scrolling.
                dx += Math.abs(x - lastX);
                if (dx >= 0) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                lastX = x;
                lastY = y;
            }
            break;
            case MotionEvent.ACTION_UP:
                break;
        }
        // Climbs parents until it reaches a DrawerLayout, so the view must have one among its
        // ancestors.
        ViewParent parent = this;
        do {
            parent = parent.getParent();
        } while (! (parent instanceof DrawerLayout));
        parent.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public HorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setHorizontalFadingEdgeEnabled(false);
        setVerticalFadingEdgeEnabled(false);
    }
}
