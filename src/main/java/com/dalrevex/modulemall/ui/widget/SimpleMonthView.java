/*
 * Paints the cells of a month grid by overriding single-letter drawing methods of the calendar
 * library's MonthView. Positions come from the inherited fields q, p and r, and drawing uses the
 * inherited paints. The text method chooses a paint from the selected and scheme flags and from
 * calendar.C() and calendar.E().
 */
package com.dalrevex.modulemall.ui.widget;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.MonthView;
import com.haibin.calendarview.c_2;

/**
 * 此类用于自定义日子布局
 */
public class SimpleMonthView extends MonthView {


    /**
     * Computed in h() as min(q, p) / 5 * 2 with integer division: q = 100 and p = 80 give 80 / 5 =
     * 16, then 32.
     */
    private int radius;

    public SimpleMonthView(Context context) {
        super(context);
    }

    @Override
    public void h() {
        radius = Math.min(this.q, this.p) / 5 * 2;
    }

    @Override
    public void w(Canvas canvas, c_2 calendar, int x, int y) {
        int cx = q / 2;
        int cy = p / 2;
    }

    @Override
    public boolean x(Canvas canvas, c_2 calendar, int x, int y, boolean hasScheme) {
        canvas.drawRect(x, y, x + q, y + p, i);
        return true;
    }

    @Override
    public void y(Canvas canvas, c_2 calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // Without a scheme, the number is drawn at baseLine. With a scheme it rises to
        // schemeBaseLine + r, and the s() text sits at baseLine + p / 10. For y = 0, p = 60 and r
        // = 40, these land at 30 and 46.
        float baseLine = y + r;
        int cx = x + q / 2;
        int schemeBaseLine = y - p / 6;

        d(calendar);

        if (isSelected) {
            if (hasScheme) {
                canvas.drawText(String.valueOf(calendar.m()), cx, schemeBaseLine + r, k);
                canvas.drawText(calendar.s(), cx, baseLine + p/10, k);
            } else {
                canvas.drawText(String.valueOf(calendar.m()), cx, baseLine, k);
            }
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.m()), cx, schemeBaseLine + r,
                    calendar.C() ? l : calendar.E() ? j : c);
            canvas.drawText(calendar.s(), cx, baseLine + p/10, d_3);
        } else {
            canvas.drawText(String.valueOf(calendar.m()), cx, baseLine, calendar.C() ? l:
                    calendar.E() ? b : c);
        }
    }

    @Override
    public void s(int x, int y) {}
}
