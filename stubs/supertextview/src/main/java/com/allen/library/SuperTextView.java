/*
 * Stand-in for SuperTextView, which no registry here serves: a settings row, from left to right a
 * left icon, the left text (taking the free width), the right text and a right icon (an arrow), with
 * an optional divider line along the bottom. From XML it reads sLeftTextString, sLeftTextColor,
 * sLeftTextSize, sLeftIconRes, sRightTextString, sRightTextColor, sRightTextSize, sRightIconRes and
 * sDividerLineColor (declared in the program's res); an icon without a drawable is hidden.
 */
package com.allen.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SuperTextView extends LinearLayout {
    private final ImageView leftIconIV, rightIconIV;
    private final TextView leftTextView, rightTextView;
    private final Paint divider = new Paint();

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        int gap = Math.round(10 * density);
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(Math.round(15 * density), getPaddingTop(), Math.round(15 * density), getPaddingBottom());
        }
        leftIconIV = new ImageView(context);
        leftTextView = new TextView(context);
        rightTextView = new TextView(context);
        rightIconIV = new ImageView(context);
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.rightMargin = gap;
        addView(leftIconIV, iconParams);
        addView(leftTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        arrowParams.leftMargin = gap / 2;
        addView(rightIconIV, arrowParams);
        leftTextView.setSingleLine();
        rightTextView.setSingleLine();
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        leftTextView.setTextColor(0xFF373737);
        rightTextView.setTextColor(0xFF999999);
        divider.setColor(0);
        divider.setStrokeWidth(Math.max(1, density / 2));

        Attributes a = new Attributes(context, attrs, "sLeftTextString", "sLeftTextColor", "sLeftTextSize",
                "sLeftIconRes", "sRightTextString", "sRightTextColor", "sRightTextSize", "sRightIconRes",
                "sDividerLineColor");
        leftTextView.setText(a.text("sLeftTextString"));
        rightTextView.setText(a.text("sRightTextString"));
        leftTextView.setTextColor(a.color("sLeftTextColor", leftTextView.getCurrentTextColor()));
        rightTextView.setTextColor(a.color("sRightTextColor", rightTextView.getCurrentTextColor()));
        if (a.size("sLeftTextSize") > 0) leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.size("sLeftTextSize"));
        if (a.size("sRightTextSize") > 0) rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.size("sRightTextSize"));
        setLeftIcon(a.drawable("sLeftIconRes"));
        setRightIcon(a.drawable("sRightIconRes"));
        divider.setColor(a.color("sDividerLineColor", 0));
        a.recycle();
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageView getRightIconIV() {
        return rightIconIV;
    }

    public SuperTextView setLeftIcon(Drawable drawable) {
        leftIconIV.setImageDrawable(drawable);
        leftIconIV.setVisibility(drawable != null ? VISIBLE : GONE);
        return this;
    }

    public SuperTextView setRightIcon(Drawable drawable) {
        rightIconIV.setImageDrawable(drawable);
        rightIconIV.setVisibility(drawable != null ? VISIBLE : GONE);
        return this;
    }

    public SuperTextView setLeftTextColor(int color) {
        leftTextView.setTextColor(color);
        return this;
    }

    public SuperTextView setLeftString(CharSequence text) {
        leftTextView.setText(text);
        return this;
    }

    public SuperTextView setRightString(CharSequence text) {
        rightTextView.setText(text);
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (divider.getColor() != 0) {
            float y = getHeight() - divider.getStrokeWidth() / 2;
            canvas.drawLine(getPaddingLeft(), y, getWidth(), y, divider);
        }
    }
}
