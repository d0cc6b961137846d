/*
 * Draws each day cell of a month page for the com.haibin CalendarView. The constructor prepares
 * its own paints and converts its dp sizes to pixels, h() derives mRadius from r and q, and the
 * three drawing overrides paint a small dot, a filled circle, and the day text with its badge for
 * the cell at origin (x, y). The text override also recolours six inherited paints on every call,
 * so those paints carry state from one cell to the next.
 */
package com.galtavia.ireader.home.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

/**
 * 自定义月视图
 */

public class CustomMonthView extends MonthView {

    private int mRadius;
    private Paint schemeTextPaint = new Paint();
    private Paint selectedTextPaint = new Paint();

    private Paint pointPaint = new Paint();

    private Paint selectedCirclePaint = new Paint();
    private Paint schemeCirclePaint = new Paint();
    private float textBaseline;
    private float pointRadius;
    private int pointOffset;

    private float dotRadius;

    public CustomMonthView(Context context) {
        super(context);

        schemeTextPaint.setTextSize(dpToPx(context, 8));
        schemeTextPaint.setColor(0xffffffff);
        schemeTextPaint.setAntiAlias(true);
        schemeTextPaint.setFakeBoldText(true);

        selectedTextPaint.setColor(0xff489DFF);
        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);

        schemeCirclePaint.setAntiAlias(true);
        schemeCirclePaint.setStyle(Paint.Style.FILL);
        schemeCirclePaint.setTextAlign(Paint.Align.CENTER);
        schemeCirclePaint.setFakeBoldText(true);
        schemeCirclePaint.setColor(0xffffffff);

        selectedCirclePaint.setAntiAlias(true);
        selectedCirclePaint.setStyle(Paint.Style.FILL);
        selectedCirclePaint.setColor(0xffeaeaea);

        /*日期下方的小圆点*/
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setTextAlign(Paint.Align.CENTER);
        pointPaint.setColor(0xffff0000);
        pointRadius = dpToPx(getContext(), 7);
        pointOffset = dpToPx(getContext(), 3);
        dotRadius = dpToPx(context, 2);
        Paint.FontMetrics metrics = schemeCirclePaint.getFontMetrics();
        // Offset from y + pointOffset to the badge text baseline. pointRadius reaches the badge
        // centre, and half the font height less the descent, plus 1dp, centres the glyphs on it.
        // The metrics come from schemeCirclePaint's font.
        textBaseline = pointRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dpToPx(getContext(), 1);
    }

    /**
     * dp转px
     */
    private static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating so the result rounds to the nearest pixel; at density 2.75,
        // 7dp gives 19.25 + 0.5 = 19.75, stored as 19.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected void h() {
        selectedTextPaint.setTextSize(e.getTextSize());
        // The integer division happens before the multiply: a smaller side of 110 gives 110 / 11 *
        // 5 = 50, and 100 gives 9 * 5 = 45.
        mRadius = Math.min(r, q) / 11 * 5;
    }

    @Override
    protected void v(Canvas canvas, Calendar calendar, int x, int y) {
        boolean isSchemeDate = e(calendar);
        if (isSchemeDate) {
            // pointPaint's colour is reset on every call, so the colour set in the constructor is
            // never the one this dot draws with.
            pointPaint.setColor(0xffffffff);
        } else {
            pointPaint.setColor(Color.GRAY);
        }
        canvas.drawCircle(x + r / 2, y + q - pointOffset * 3, dotRadius, pointPaint);

    }

    @Override
    protected boolean w(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        /**
         * 绘制选中背景圆
         */
        canvas.drawCircle(x + r / 2, y + q / 2, mRadius, j);
        return true;
    }

    @Override
    protected void x(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + r / 2;
        int cy = y + q / 2;

        // The day number is drawn at s + top, q / 6 above s + y, while the second line goes at s +
        // y + q / 10.
        int top = y - q / 6;

        //今天
        if (calendar.A() && !isSelected) {
            canvas.drawCircle(cx, cy, mRadius, selectedCirclePaint);
        }


        if (hasScheme) {
            //日期小圆点的绘制
            canvas.drawCircle(x + r - pointOffset - pointRadius / 2.0f, y + pointOffset + pointRadius, pointRadius, schemeCirclePaint);

            //日期小圆点text的绘制
            schemeTextPaint.setColor(calendar.q());
            canvas.drawText(calendar.o(), x + r - pointOffset - pointRadius, y + pointOffset + textBaseline, schemeTextPaint);
        }


        // Both branches set all six paints, so a cell never inherits colours chosen for the
        // previous cell.
        if (calendar.E() && calendar.B()) {
            c.setColor(0xff489DFF);
            e.setColor(0xff489DFF);
            k.setColor(0xff489DFF);
            h.setColor(0xff489DFF);

            g.setColor(0xff489DFF);
            d.setColor(0xff489DFF);
        } else {
            c.setColor(0xff333333);
            e.setColor(0xffCFCFCF);
            k.setColor(0xff333333);
            h.setColor(0xffCFCFCF);
            d.setColor(0xffE1E1E1);
            g.setColor(0xffE1E1E1);
        }
        if (isSelected) { //选择
            canvas.drawText(String.valueOf(calendar.i()), cx, s + top, l);
            canvas.drawText(calendar.l(), cx, s + y + q / 10, f);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.i()), cx, s + top, calendar.B() ? k : d);
            // A non-empty calendar.t() switches the second line to selectedTextPaint, whose text
            // size h() copied from e.
            canvas.drawText(calendar.l(), cx, s + y + q / 10, !TextUtils.isEmpty(calendar.t()) ? selectedTextPaint : h);
        } else {    //普通
            canvas.drawText(String.valueOf(calendar.i()), cx, s + top,
                    calendar.A() ? m : calendar.B() ? c : d);
            canvas.drawText(calendar.l(),
                    cx,
                    s + y + q / 10,
                    calendar.A() ? n :
                            calendar.B() ? !TextUtils.isEmpty(calendar.t()) ? selectedTextPaint : e : g);
        }

    }


}
