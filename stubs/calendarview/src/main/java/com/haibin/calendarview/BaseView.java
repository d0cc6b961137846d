/*
 * Stand-in for CalendarView, which no registry here serves: a grid of days, seven a row, that
 * subclasses draw through hooks. Each draw first calls onPreviewHook (sizes are known then); each
 * cell gets drawCell, which the month and week views turn into onLoopStart, onDrawSelected (for a
 * selected day: returns whether its marks are drawn too), onDrawScheme (for a marked day) and
 * onDrawText. A tap on a day goes to the CalendarView.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = textPaint();
    protected Paint mOtherMonthTextPaint = textPaint();
    protected Paint mCurMonthLunarTextPaint = textPaint();
    protected Paint mSelectedLunarTextPaint = textPaint();
    protected Paint mOtherMonthLunarTextPaint = textPaint();
    protected Paint mSchemeLunarTextPaint = textPaint();
    protected Paint mSchemeTextPaint = textPaint();
    protected Paint mSelectTextPaint = textPaint();
    protected Paint mCurDayTextPaint = textPaint();
    protected Paint mCurDayLunarTextPaint = textPaint();
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    CalendarView delegate;
    final List<Calendar> items = new ArrayList<>();
    int rows = 1;

    public BaseView(Context context) {
        super(context);
    }

    private static Paint textPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    /** Called before each draw, once the item sizes are known. */
    protected void onPreviewHook() {
    }

    protected boolean isSelected(Calendar calendar) {
        return delegate != null && delegate.isSelected(calendar);
    }

    protected boolean isInRange(Calendar calendar) {
        return delegate == null || delegate.isInRange(calendar);
    }

    /** Whether the interceptor shuts this day out (it can't be chosen). */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return delegate != null && delegate.isIntercepted(calendar);
    }

    abstract void drawCell(Canvas canvas, Calendar calendar, int x, int y, int index);

    boolean isSelectedAt(int index) {
        return index >= 0 && index < items.size() && isSelected(items.get(index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int itemHeight = delegate != null ? delegate.itemHeight : 0;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * itemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (delegate == null) return;
        mItemWidth = getWidth() / 7;
        mItemHeight = delegate.itemHeight;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            drawCell(canvas, items.get(i), (i % 7) * mItemWidth, (i / 7) * mItemHeight, i);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth() / 7, height = delegate != null ? delegate.itemHeight : 0;
        if (event.getAction() == MotionEvent.ACTION_UP && width > 0 && height > 0) {
            int column = Math.min(6, (int) event.getX() / width), row = (int) event.getY() / height;
            int index = row * 7 + column;
            if (index >= 0 && index < items.size()) delegate.onDayClicked(items.get(index));
        }
        return true;
    }

    /** The plain look of a selected day: a filled circle. */
    void drawDefaultSelected(Canvas canvas, int x, int y) {
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 2 / 5f, mSelectedPaint);
    }

    /** The plain look of a marked day: a dot under the lunar line. */
    void drawDefaultScheme(Canvas canvas, Calendar calendar, int x, int y) {
        if (calendar.getSchemeColor() != 0) mSchemePaint.setColor(calendar.getSchemeColor());
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
    }

    /** The plain look of a day's text: the day, and under it the lunar date. */
    void drawDefaultText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float cx = x + mItemWidth / 2f, top = y - mItemHeight / 6f;
        boolean enabled = calendar.isCurrentMonth() && isInRange(calendar) && !onCalendarIntercept(calendar);
        Paint day = isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                : hasScheme && enabled ? mSchemeTextPaint : enabled ? mCurMonthTextPaint : mOtherMonthTextPaint;
        Paint lunar = isSelected ? mSelectedLunarTextPaint : calendar.isCurrentDay() ? mCurDayLunarTextPaint
                : hasScheme && enabled ? mSchemeLunarTextPaint : enabled ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint;
        canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, day);
        canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + y + mItemHeight / 10f, lunar);
    }
}
