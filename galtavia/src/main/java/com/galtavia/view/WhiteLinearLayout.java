/*
 * Makes an AutoLinearLayout white, turns it gray_90 while pressed and back to white on release or
 * cancel, and logs each of these three events at error level. Every constructor forces the white
 * color, which replaces any background given in XML.
 */
package com.galtavia.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.galtavia.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 白色背景、按下时变灰的LinearLayout
 */

public class WhiteLinearLayout extends AutoLinearLayout {

    Drawable drawable = null;

    public WhiteLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WhiteLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WhiteLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.gray_90));
                // All three log calls use the same tag, ACTION_DOWN, and only the message tells
                // the events apart.
                Log.e("ACTION_DOWN", "ACTION_DOWN");
                break;
            case  MotionEvent.ACTION_CANCEL:
                Log.e("ACTION_DOWN", "ACTION_CANCEL");
                // CANCEL comes, for example, when a scrolling parent takes over the gesture, and
                // it restores white just as UP does.
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
            case  MotionEvent.ACTION_UP:
                Log.e("ACTION_DOWN","ACTION_UP");
                setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
        }
        // Whether UP and CANCEL reach this method depends on this result for DOWN. View returns
        // true when the layout is clickable.
        return super.onTouchEvent(event);
    }
}
