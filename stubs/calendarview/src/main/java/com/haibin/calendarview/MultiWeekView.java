/*
 * Stand-in for CalendarView, which no registry here serves: the week view of multiple selection, its
 * selected-day hook told whether the neighbouring days are selected too.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public class MultiWeekView extends WeekView {
    public MultiWeekView(Context context) {
        super(context);
    }

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y, int index) {
        boolean selected = isSelected(calendar), hasScheme = calendar.hasScheme();
        boolean drawScheme = !selected || onDrawSelected(canvas, calendar, x, hasScheme,
                index > 0 && isSelectedAt(index - 1), index < 6 && isSelectedAt(index + 1));
        if (hasScheme && drawScheme) onDrawScheme(canvas, calendar, x, selected);
        onDrawText(canvas, calendar, x, hasScheme, selected);
    }

    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                     boolean isSelectedPre, boolean isSelectedNext) {
        drawDefaultSelected(canvas, x, 0);
        return true;
    }

    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected) {
        drawDefaultScheme(canvas, calendar, x, 0);
    }
}
