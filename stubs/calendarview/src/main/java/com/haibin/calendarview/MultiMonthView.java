/*
 * Stand-in for CalendarView, which no registry here serves: the month view of multiple selection.
 * A selected day's hook is told whether the days before and after it in its row are selected too,
 * so that runs of selected days can be drawn joined.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public class MultiMonthView extends MonthView {
    public MultiMonthView(Context context) {
        super(context);
    }

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y, int index) {
        boolean selected = isSelected(calendar), hasScheme = calendar.hasScheme();
        onLoopStart(x, y);
        boolean drawScheme = !selected || onDrawSelected(canvas, calendar, x, y, hasScheme,
                index % 7 > 0 && isSelectedAt(index - 1), index % 7 < 6 && isSelectedAt(index + 1));
        if (hasScheme && drawScheme) onDrawScheme(canvas, calendar, x, y, selected);
        onDrawText(canvas, calendar, x, y, hasScheme, selected);
    }

    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                     boolean isSelectedPre, boolean isSelectedNext) {
        drawDefaultSelected(canvas, x, y);
        return true;
    }

    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        drawDefaultScheme(canvas, calendar, x, y);
    }
}
