/*
 * Draws each day cell of a multi-select month page for the com.haibin CalendarView. h() sizes
 * selectRadius from r and q and turns paint i into an outline. y() draws that outline circle, and
 * A() draws the day number, adding a filled circle with j for a selected cell. z() draws nothing
 * and returns false.
 */
package com.galtavia.ireader.home.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MultiMonthView;

/**
 * 多选月视图
 */

public class CustomMultiMonthView extends MultiMonthView {

    private Paint textPaint = new TextPaint();

    private final float textBaseline;
    private final int pointRadius;
    private final int pointOffset;
    private final int dotRadius;
    private int selectRadius;

    public CustomMultiMonthView(Context context) {
        super(context);

        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        textPaint.setColor(Color.parseColor("#F32837"));
        textPaint.setTextSize(dpToPx(getContext(), 12));

        pointRadius = dpToPx(getContext(), 7);
        pointOffset = dpToPx(getContext(), 3);
        dotRadius = dpToPx(context, 2);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Baseline offset built as pointRadius, plus half the 12dp font height less its descent,
        // plus 1dp.
        textBaseline = pointRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dpToPx(getContext(), 1);
    }


    /**
     * dp转px
     */
    private static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void h() {
        // The integer division happens first: a smaller side of 100 gives 100 / 5 * 2 = 40, and 99
        // gives 19 * 2 = 38.
        selectRadius = Math.min(r, q) / 5 * 2;
        i.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected boolean z(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        return false;
    }

    @Override
    protected void y(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        canvas.drawCircle(x + r / 2, y + q / 2, selectRadius, i);
    }

    @Override
    protected void A(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Every branch draws the number at this one baseline, s below y.
        float baselineY = s + y;
        int cx = x + r / 2;
        int cy = y + q / 2;
        boolean isInRange = d(calendar);
        boolean isEnable = !f(calendar);
        if (isSelected) {
            canvas.drawCircle(cx, cy, selectRadius, j);
            canvas.drawText(String.valueOf(calendar.i()), cx, baselineY, l);
        } else if (hasScheme) {
            // m is used when calendar.A() holds. Otherwise k is used only if calendar.B(),
            // d(calendar) and not f(calendar) all hold, and d is used in any other case. The next
            // branch uses c in place of k.
            canvas.drawText(String.valueOf(calendar.i()), cx, baselineY, calendar.A() ? m : calendar.B() && isInRange && isEnable ? k : d);
        } else {
            canvas.drawText(String.valueOf(calendar.i()), cx, baselineY, calendar.A() ? m : calendar.B() && isInRange && isEnable ? c : d);
        }
    }
}
