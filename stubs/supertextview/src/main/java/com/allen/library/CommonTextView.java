/*
 * Stand-in for SuperTextView, which no registry here serves: CommonTextView, a row of a left text
 * (taking the free width) and a right text. From XML it reads cLeftTextString, cLeftTextColor,
 * cLeftTextSize, cRightTextString, cRightTextColor and cRightTextSize (declared in the program's res).
 */
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CommonTextView extends LinearLayout {
    private final TextView leftTextView, rightTextView;

    public CommonTextView(Context context) {
        this(context, null);
    }

    public CommonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftTextView = new TextView(context);
        rightTextView = new TextView(context);
        addView(leftTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        leftTextView.setSingleLine();
        rightTextView.setSingleLine();
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        leftTextView.setTextColor(0xFF373737);
        rightTextView.setTextColor(0xFF999999);

        Attributes a = new Attributes(context, attrs, "cLeftTextString", "cLeftTextColor", "cLeftTextSize",
                "cRightTextString", "cRightTextColor", "cRightTextSize");
        leftTextView.setText(a.text("cLeftTextString"));
        rightTextView.setText(a.text("cRightTextString"));
        setLeftTextColor(a.color("cLeftTextColor", leftTextView.getCurrentTextColor()));
        setRightTextColor(a.color("cRightTextColor", rightTextView.getCurrentTextColor()));
        if (a.size("cLeftTextSize") > 0) leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.size("cLeftTextSize"));
        if (a.size("cRightTextSize") > 0) rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.size("cRightTextSize"));
        a.recycle();
    }

    public CommonTextView setLeftTextColor(int color) {
        leftTextView.setTextColor(color);
        return this;
    }

    public CommonTextView setRightTextColor(int color) {
        rightTextView.setTextColor(color);
        return this;
    }
}
