/*
 * Stand-in for CalendarView, which no registry here serves: the layout that holds a CalendarView
 * above other content. The stand-in stacks its children vertically and does not fold the month
 * to a week.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
