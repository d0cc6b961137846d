/*
 * Draws each day of a multi-select week row for the com.haibin CalendarView, placing every shape
 * by x and the height q alone. z() joins selected neighbours into one band of height 2 *
 * selectRadius. y() draws an outline circle with i, and A() draws the day number at baseline s.
 */
package com.galtavia.ireader.home.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MultiWeekView;

/**
 * 多选周视图
 */

public class CustomMultiWeekView extends MultiWeekView {

    private int selectRadius;

    public CustomMultiWeekView(Context context) {
        super(context);
    }

    @Override
    protected void h() {
        selectRadius = Math.min(this.r, this.q) / 5 * 2;
        this.i.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected boolean z(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        int cx = x + this.r / 2;
        // No y is passed here, so the centre sits at half of q from the top.
        int cy = this.q / 2;
        boolean isSelected = isSelectedPre;
        // With both neighbours selected, a rectangle covers the cell edge to edge. With only the
        // previous one, the rectangle stops at cx and a circle rounds the right end. With only the
        // next one, a rectangle runs from cx to the right edge. With neither, only the circle is
        // drawn.
        if (isSelected) {
            if (isSelectedNext) {
                canvas.drawRect(x, cy - selectRadius, x + this.r, cy + selectRadius, j);
            } else {
                //绘制左半类圆
                canvas.drawRect(x, cy - selectRadius, cx, cy + selectRadius, j);
                canvas.drawCircle(cx, cy, selectRadius, j);

            }
        } else {
            //绘制右半类圆
            if (isSelectedNext) {
                canvas.drawRect(cx, cy - selectRadius, x + this.r, cy + selectRadius, j);
            }
            canvas.drawCircle(cx, cy, selectRadius, j);
        }

        return false;
    }

    @Override
    protected void y(Canvas canvas, Calendar calendar, int x, boolean isSelected) {
        canvas.drawCircle(x + this.r / 2, this.q / 2, selectRadius, this.i);
    }

    @Override
    protected void A(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = this.s;
        int cx = x + this.r / 2;
        boolean isInRange = d(calendar);
        boolean isEnable = !f(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.i()), cx, baselineY, l);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.i()), cx, baselineY, calendar.A() ? m : calendar.B() && isInRange && isEnable ? k : this.d);
        } else {
            canvas.drawText(String.valueOf(calendar.i()), cx, baselineY, calendar.A() ? m : calendar.B() && isInRange && isEnable ? c : this.d);
        }
    }
}
