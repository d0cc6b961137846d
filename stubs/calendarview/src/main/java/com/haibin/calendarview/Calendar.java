/*
 * Stand-in for CalendarView, which no registry here serves: one day of the calendar, with what the
 * views draw for it: whether it is today, in the month shown or a weekend day, its lunar date (or
 * traditional festival, from the platform's ChineseCalendar) and its marks (scheme text and color,
 * schemes). Two Calendars are equal when they name the same day; toString() gives "yyyyMMdd", the
 * key of CalendarView.setSchemeDate.
 */
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class Calendar {
    private static final String[] LUNAR_MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] LUNAR_DAYS = {"初一", "初二", "初三", "初四", "初五", "初六", "初七", "初八", "初九", "初十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十",
            "廿一", "廿二", "廿三", "廿四", "廿五", "廿六", "廿七", "廿八", "廿九", "三十"};

    private int year, month, day;
    private boolean currentMonth, currentDay, weekend;
    private String lunar = "", traditionFestival = "";
    private String scheme;
    private int schemeColor;
    private List<Scheme> schemes;

    public static class Scheme {
        private int schemeColor;
        private String scheme;

        public Scheme() {
        }

        public Scheme(int schemeColor, String scheme) {
            this.schemeColor = schemeColor;
            this.scheme = scheme;
        }
    }

    /** The day `year-month-day`, with its lunar date, weekday and whether it is today. */
    static Calendar of(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.year = year;
        calendar.month = month;
        calendar.day = day;
        GregorianCalendar date = new GregorianCalendar(year, month - 1, day);
        GregorianCalendar today = new GregorianCalendar();
        calendar.currentDay = year == today.get(java.util.Calendar.YEAR)
                && month == today.get(java.util.Calendar.MONTH) + 1 && day == today.get(java.util.Calendar.DAY_OF_MONTH);
        int weekday = date.get(java.util.Calendar.DAY_OF_WEEK);
        calendar.weekend = weekday == java.util.Calendar.SATURDAY || weekday == java.util.Calendar.SUNDAY;
        // Only the traditional festivals, New Year's Eve and the lunar day or month go into the
        // lunar text here. The library's Calendar also carries solar terms and Gregorian
        // festivals, which this stub neither works out nor exposes.
        ChineseCalendar chinese = new ChineseCalendar(date.getTime());
        int lunarMonth = chinese.get(ChineseCalendar.MONTH) + 1, lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        boolean leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        chinese.add(ChineseCalendar.DAY_OF_MONTH, 1);
        boolean newYearsEve = chinese.get(ChineseCalendar.MONTH) == 0 && chinese.get(ChineseCalendar.DAY_OF_MONTH) == 1;
        calendar.traditionFestival = leap ? "" : newYearsEve ? "除夕" : festival(lunarMonth, lunarDay);
        calendar.lunar = !calendar.traditionFestival.isEmpty() ? calendar.traditionFestival
                : lunarDay == 1 ? (leap ? "闰" : "") + LUNAR_MONTHS[lunarMonth - 1] + "月" : LUNAR_DAYS[lunarDay - 1];
        return calendar;
    }

    private static String festival(int lunarMonth, int lunarDay) {
        switch (lunarMonth * 100 + lunarDay) {
            case 101: return "春节";
            case 115: return "元宵";
            case 505: return "端午";
            case 707: return "七夕";
            case 815: return "中秋";
            case 909: return "重阳";
            case 1208: return "腊八";
            default: return "";
        }
    }

    /** Takes over the marks of `other` (a calendar given to setSchemeDate). */
    void mergeScheme(Calendar other) {
        scheme = other != null ? other.scheme : null;
        schemeColor = other != null ? other.schemeColor : 0;
        schemes = other != null ? other.schemes : null;
    }

    void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    boolean hasScheme() {
        return (scheme != null && !scheme.isEmpty()) || (schemes != null && !schemes.isEmpty());
    }

    int toInt() {
        return year * 10000 + month * 100 + day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public boolean isWeekend() {
        return weekend;
    }

    public String getLunar() {
        return lunar;
    }

    public String getTraditionFestival() {
        return traditionFestival;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public void addScheme(Scheme scheme) {
        if (schemes == null) schemes = new ArrayList<>();
        schemes.add(scheme);
    }

    public void addScheme(int schemeColor, String scheme) {
        addScheme(new Scheme(schemeColor, scheme));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).toInt() == toInt();
    }

    @Override
    public int hashCode() {
        return toInt();
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
