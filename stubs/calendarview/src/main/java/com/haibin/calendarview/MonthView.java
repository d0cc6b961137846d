/*
 * Stand-in for CalendarView, which no registry here serves: the days of one month, six rows from the
 * Sunday on or before its first day (the neighbouring months' days included). Subclasses draw a day
 * through the hooks; these defaults draw a plain calendar.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public class MonthView extends BaseView {
    public MonthView(Context context) {
        super(context);
    }

    /** Fills the grid with the days of `year-month`. */
    void setup(int year, int month) {
        items.clear();
        rows = 6;
        java.util.Calendar day = new java.util.GregorianCalendar(year, month - 1, 1);
        day.add(java.util.Calendar.DAY_OF_MONTH, 1 - day.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < rows * 7; i++) {
            Calendar calendar = Calendar.of(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1,
                    day.get(java.util.Calendar.DAY_OF_MONTH));
            calendar.setCurrentMonth(calendar.getYear() == year && calendar.getMonth() == month);
            items.add(calendar);
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Override
    void drawCell(Canvas canvas, Calendar calendar, int x, int y, int index) {
        boolean selected = isSelected(calendar), hasScheme = calendar.hasScheme();
        onLoopStart(x, y);
        boolean drawScheme = !selected || onDrawSelected(canvas, calendar, x, y, hasScheme);
        if (hasScheme && drawScheme) onDrawScheme(canvas, calendar, x, y);
        onDrawText(canvas, calendar, x, y, hasScheme, selected);
    }

    /** Before a day is drawn, with its cell's top left corner. */
    protected void onLoopStart(int x, int y) {
    }

    /** Draws a selected day's background; true lets its marks be drawn over it. */
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        drawDefaultSelected(canvas, x, y);
        return true;
    }

    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        drawDefaultScheme(canvas, calendar, x, y);
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        drawDefaultText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
