/*
 * A ViewPager that, while slidingEnable is false, refuses both to intercept touches and to handle
 * them, so no swipe moves the page while setCurrentItem still does.
 */
package com.galtavia.libbase.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping can be turned off (setSlidingEnable(false)); its tabs still change the
 * page.
 */
public class SlidingViewPager extends ViewPager {
    private boolean slidingEnable = true;

    public SlidingViewPager(@NonNull Context context) {
        super(context);
    }

    public SlidingViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlidingEnable(boolean slidingEnable) {
        this.slidingEnable = slidingEnable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits: when disabled, the ViewPager's own handling is not called at all,
        // so it tracks no drag and touches pass on to the child views.
        return slidingEnable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slidingEnable && super.onTouchEvent(ev);
    }
}
