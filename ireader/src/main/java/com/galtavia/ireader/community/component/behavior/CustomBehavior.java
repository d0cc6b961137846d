/*
 * Extends the app bar's drag behaviour so that a new nested scroll can stop a fling still in
 * progress. The context-and-attributes constructor builds its own OverScroller and uses reflection
 * to put it in place of the one a superclass keeps. onNestedPreScroll then checks that shared
 * scroller and aborts its animation before handing on to the parent. With the no-argument
 * constructor, scroller stays null and only the parent's behaviour applies.
 */
package com.galtavia.ireader.community.component.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {

    /**
     * Null until initScroller runs; once the reflective set succeeds, it is the same object the
     * superclass animates flings with.
     */
    private OverScroller scroller;

    public CustomBehavior () {
        super();
    }

    public CustomBehavior (Context context , AttributeSet attrs) {
        super(context , attrs);
        initScroller(context);
    }

    /**
     * Returns early if a scroller already exists, so it is created at most once per behavior.
     */
    private void initScroller (Context context) {
        if (scroller != null) {
            return;
        }
        //创建自己的OverScroller
        scroller = new OverScroller(context);
        try {
            //通过反射换掉父类中的scroller
            Class behaviourClass = CustomBehavior.class.getSuperclass().getSuperclass().getSuperclass();
            Field fieldScroller = behaviourClass.getDeclaredField("scroller");
            fieldScroller.setAccessible(true);
            fieldScroller.set(this, scroller);
        } catch (Exception e) {
        }

    }


    @Override
    public boolean onTouchEvent (CoordinatorLayout parent , AppBarLayout child , MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                break;
        }

        return super.onTouchEvent(parent , child , ev);
    }

    //尝试判断用户有没有手动停止滚动如果有手动停止滚动就停止当前动画
    @Override
    public void onNestedPreScroll (CoordinatorLayout coordinatorLayout , AppBarLayout child ,
                                   View target , int dx , int dy , int[] consumed , int type) {
        // computeScrollOffset returns true while an animation is still running, and it also
        // advances that animation by one step.
        if (scroller != null && scroller.computeScrollOffset()) {
            //手动停止滚动，停止当前动画
            scroller.abortAnimation();
        }
        super.onNestedPreScroll(coordinatorLayout , child , target , dx , dy , consumed , type);
    }
}
