package com.haibin.calendarview;

/**
 * A reader's tap on a day of the calendar (the tap the calendar's day grid hands on).
 */
public final class DayTaps {
    private DayTaps() {
    }

    public static void tap(CalendarView calendarView, int year, int month, int day) {
        calendarView.onDayClicked(Calendar.of(year, month, day));
    }
}
