/*
 * Paints the cells of a week row by overriding WeekView's single-letter drawing methods, whose
 * signatures take only an x offset. Circles are centred at vertical position p / 2, and text is
 * drawn at r.
 */
package com.dalrevex.modulemall.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.WeekView;
import com.haibin.calendarview.c_2;

/**
 * 此类用于自定义周视图
 */
public class SimpleWeekView extends WeekView {

    /**
     * Same formula as the month view's radius, min(q, p) / 5 * 2: q = 90 and p = 70 give 70 / 5 =
     * 14, then 28.
     */
    private int circleRadius;

    public SimpleWeekView(Context context) {
        super(context);
    }

    @Override
    public void h() {
        circleRadius = Math.min(this.q, this.p) / 5 * 2;
        // Switching paint h to STROKE makes the circle drawn with it in w() an outline rather than
        // a filled disc.
        h.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void w(Canvas canvas, c_2 calendar, int x) {
        canvas.drawCircle(x + q / 2, p / 2, circleRadius, h);
    }

    @Override
    public boolean x(Canvas canvas, c_2 calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + q / 2, p / 2, circleRadius, i);
        return false;
    }

    @Override
    public void y(Canvas canvas, c_2 calendar, int x, boolean hasScheme, boolean isSelected) {
        float baseLine = r;
        int cx = x + q / 2;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.m()), cx, baseLine, k);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.m()), cx, baseLine, calendar.C() ?
                    l : calendar.E() ? j : j);
        } else {
            canvas.drawText(String.valueOf(calendar.m()), cx, baseLine, calendar.C() ? l :
                    calendar.E() ? b : b);
        }
    }
}
