/*
 * Stand-in for CalendarView, which no registry here serves: a row of weekday names (Sunday first)
 * over the month pages, swiped sideways within the range (setRange; by default 1971 to 2055) and
 * opening on this month. Each page is a MonthView, of the class the XML attribute month_view names
 * when there is one (a MultiMonthView by default in multiple selection). A tapped day is reported:
 * out of range, shut out by the interceptor, selected (single mode; a day of a neighbouring month
 * also turns the page) or toggled in the multiple selection. Marked days come from setSchemeDate.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * The row height is fixed at 46dp here and is not read from XML. The library takes it from a
     * layout attribute.
     */
    final int itemHeight;
    private final String monthViewClass;
    private final LinearLayout weekBar;
    private final ViewPager pager;
    private final Calendar today;
    private Calendar minDate = Calendar.of(1971, 1, 1), maxDate = Calendar.of(2055, 12, 31);
    private boolean multiMode;
    private Calendar selected;
    private final List<Calendar> multiSelected = new ArrayList<>();
    /**
     * This cap is fixed and has no setter, so onMultiSelectOutOfSize is never reached. The library
     * lets code or XML set a maximum size for the multiple selection.
     */
    private final int maxMultiSelectSize = Integer.MAX_VALUE;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnCalendarMultiSelectListener multiSelectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;
    private int curDayTextColor = 0xFFFF5722, curMonthTextColor = 0xFF333333, otherMonthTextColor = 0xFFCCCCCC,
            curMonthLunarTextColor = 0xFF999999, otherMonthLunarTextColor = 0xFFDDDDDD;
    private int selectedThemeColor = 0xFF2196F3, selectedTextColor = Color.WHITE, selectedLunarTextColor = Color.WHITE;
    private int schemeColor = 0xFFFF9800, schemeTextColor = 0xFF333333, schemeLunarTextColor = 0xFF999999;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarMultiSelectListener {
        void onMultiSelectOutOfRange(Calendar calendar);

        void onMultiSelectOutOfSize(Calendar calendar, int maxSize);

        void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = Math.round(46 * density);
        String monthView = null;
        // Only month_view is read from XML. The library's other attributes, such as colors, text
        // sizes, select mode, range and first weekday, are ignored here, so any of these that the
        // stub supports must be set through its methods.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) monthView = attrs.getAttributeValue(i);
        }
        monthViewClass = monthView;
        GregorianCalendar now = new GregorianCalendar();
        today = Calendar.of(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;
        weekBar = new LinearLayout(context);
        for (String name : WEEKDAYS) {
            TextView day = new TextView(context);
            day.setText(name);
            day.setGravity(Gravity.CENTER);
            day.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            weekBar.addView(day, new LayoutParams(0, Math.round(40 * density), 1));
        }
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight * 6));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only the month change is reported here, and in single mode the selection stays
                // where it was. The library also selects a day of the new month and calls
                // onCalendarSelect with isClick false.
                int month = monthAt(position);
                if (monthChangeListener != null) monthChangeListener.onMonthChange(month / 12, month % 12 + 1);
            }
        });
        setWeeColor(Color.WHITE, 0xFF333333);
        resetPages();
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minDate = Calendar.of(minYear, minYearMonth, minYearDay);
        maxDate = Calendar.of(maxYear, maxYearMonth, maxYearDay);
        resetPages();
    }

    public void setSelectModeMulti() {
        multiMode = true;
        resetPages();
    }

    public void clearMultiSelect() {
        multiSelected.clear();
        refresh();
    }

    public void putMultiSelect(Calendar... calendars) {
        for (Calendar calendar : calendars) {
            if (!multiSelected.contains(calendar)) multiSelected.add(calendar);
        }
        refresh();
    }

    /** Marks the days whose toString() is a key of the map with that calendar's scheme. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates != null ? schemeDates : new HashMap<>();
        refresh();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarMultiSelectListener(OnCalendarMultiSelectListener listener) {
        multiSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        refresh();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setTextColor(int curDayTextColor, int curMonthTextColor, int otherMonthTextColor,
                             int curMonthLunarTextColor, int otherMonthLunarTextColor) {
        this.curDayTextColor = curDayTextColor;
        this.curMonthTextColor = curMonthTextColor;
        this.otherMonthTextColor = otherMonthTextColor;
        this.curMonthLunarTextColor = curMonthLunarTextColor;
        this.otherMonthLunarTextColor = otherMonthLunarTextColor;
        refresh();
    }

    public void setSelectedColor(int selectedThemeColor, int selectedTextColor, int selectedLunarTextColor) {
        this.selectedThemeColor = selectedThemeColor;
        this.selectedTextColor = selectedTextColor;
        this.selectedLunarTextColor = selectedLunarTextColor;
        refresh();
    }

    public void setSchemeColor(int schemeColor, int schemeTextColor, int schemeLunarTextColor) {
        this.schemeColor = schemeColor;
        this.schemeTextColor = schemeTextColor;
        this.schemeLunarTextColor = schemeLunarTextColor;
        refresh();
    }

    /** The weekday row's background and text colors. */
    public void setWeeColor(int weekBackground, int weekTextColor) {
        weekBar.setBackgroundColor(weekBackground);
        for (int i = 0; i < weekBar.getChildCount(); i++) ((TextView) weekBar.getChildAt(i)).setTextColor(weekTextColor);
    }

    boolean isSelected(Calendar calendar) {
        return multiMode ? multiSelected.contains(calendar) : calendar.equals(selected);
    }

    boolean isInRange(Calendar calendar) {
        return calendar.toInt() >= minDate.toInt() && calendar.toInt() <= maxDate.toInt();
    }

    boolean isIntercepted(Calendar calendar) {
        return interceptListener != null && interceptListener.onCalendarIntercept(calendar);
    }

    void onDayClicked(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (multiMode && multiSelectListener != null) multiSelectListener.onMultiSelectOutOfRange(calendar);
            if (!multiMode && selectListener != null) selectListener.onCalendarOutOfRange(calendar);
            return;
        }
        if (isIntercepted(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        if (multiMode) {
            if (multiSelected.contains(calendar)) {
                multiSelected.remove(calendar);
            } else if (multiSelected.size() >= maxMultiSelectSize) {
                if (multiSelectListener != null) multiSelectListener.onMultiSelectOutOfSize(calendar, maxMultiSelectSize);
                return;
            } else {
                multiSelected.add(calendar);
            }
            refresh();
            if (multiSelectListener != null) {
                multiSelectListener.onCalendarMultiSelect(calendar, multiSelected.size(), maxMultiSelectSize);
            }
        } else {
            selected = calendar;
            refresh();
            if (!calendar.isCurrentMonth()) pager.setCurrentItem(pageOf(calendar.getYear(), calendar.getMonth()));
            if (selectListener != null) selectListener.onCalendarSelect(calendar, true);
        }
    }

    /** Months are counted as year * 12 + month - 1. */
    private int monthAt(int position) {
        return minDate.getYear() * 12 + minDate.getMonth() - 1 + position;
    }

    private int pageOf(int year, int month) {
        int count = pager.getAdapter().getCount();
        return Math.max(0, Math.min(count - 1, year * 12 + month - 1 - monthAt(0)));
    }

    private void resetPages() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return Math.max(1, maxDate.getYear() * 12 + maxDate.getMonth() - 1 - monthAt(0) + 1);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup parent, int position) {
                MonthView view = newMonthView();
                int month = monthAt(position);
                view.setup(month / 12, month % 12 + 1);
                view.delegate = CalendarView.this;
                style(view);
                parent.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup parent, int position, @NonNull Object object) {
                parent.removeView((View) object);
            }
        });
        pager.setCurrentItem(pageOf(today.getYear(), today.getMonth()), false);
    }

    private MonthView newMonthView() {
        if (monthViewClass != null) {
            try {
                return (MonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("month_view " + monthViewClass + " can't be made", e);
            }
        }
        return multiMode ? new MultiMonthView(getContext()) : new MonthView(getContext());
    }

    /** Restyles and redraws the month pages, whose days take the current marks. */
    private void refresh() {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof BaseView) style((BaseView) pager.getChildAt(i));
        }
    }

    private void style(BaseView view) {
        for (Calendar day : view.items) day.mergeScheme(schemes.get(day.toString()));
        float density = getResources().getDisplayMetrics().scaledDensity;
        for (android.graphics.Paint paint : new android.graphics.Paint[]{view.mCurMonthTextPaint, view.mOtherMonthTextPaint,
                view.mSchemeTextPaint, view.mSelectTextPaint, view.mCurDayTextPaint}) {
            // Day and lunar text sizes are fixed here at 16sp and 10sp. The library takes them
            // from layout attributes.
            paint.setTextSize(16 * density);
        }
        for (android.graphics.Paint paint : new android.graphics.Paint[]{view.mCurMonthLunarTextPaint, view.mOtherMonthLunarTextPaint,
                view.mSchemeLunarTextPaint, view.mSelectedLunarTextPaint, view.mCurDayLunarTextPaint}) {
            paint.setTextSize(10 * density);
        }
        view.mCurDayTextPaint.setColor(curDayTextColor);
        view.mCurDayLunarTextPaint.setColor(curDayTextColor);
        view.mCurMonthTextPaint.setColor(curMonthTextColor);
        view.mOtherMonthTextPaint.setColor(otherMonthTextColor);
        view.mCurMonthLunarTextPaint.setColor(curMonthLunarTextColor);
        view.mOtherMonthLunarTextPaint.setColor(otherMonthLunarTextColor);
        view.mSelectedPaint.setColor(selectedThemeColor);
        view.mSelectTextPaint.setColor(selectedTextColor);
        view.mSelectedLunarTextPaint.setColor(selectedLunarTextColor);
        view.mSchemePaint.setColor(schemeColor);
        view.mSchemeTextPaint.setColor(schemeTextColor);
        view.mSchemeLunarTextPaint.setColor(schemeLunarTextColor);
        view.invalidate();
    }
}
