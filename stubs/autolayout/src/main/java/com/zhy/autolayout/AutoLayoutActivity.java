/*
 * Stand-in for AutoLayout's AutoLayoutActivity (com.zhy.autolayout), written for galtavia: a
 * support-library AppCompatActivity that inflates the plain LinearLayout, RelativeLayout and
 * FrameLayout tags of its layouts as their Auto* counterparts.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;

public class AutoLayoutActivity extends AppCompatActivity {

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        switch (name) {
            case "LinearLayout":
                return new AutoLinearLayout(context, attrs);
            case "RelativeLayout":
                return new AutoRelativeLayout(context, attrs);
            case "FrameLayout":
                return new AutoFrameLayout(context, attrs);
            default:
                return super.onCreateView(name, context, attrs);
        }
    }
}
