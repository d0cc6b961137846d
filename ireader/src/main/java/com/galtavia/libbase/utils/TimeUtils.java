/*
 * Formats times for display. Most inputs are int timestamps in seconds, which formatLong turns
 * into milliseconds before a SimpleDateFormat renders them in the default locale and time zone.
 * handleTimeShow and getStrCount render durations as mm:ss, and getDistanceTime gives a relative
 * phrase in Chinese. generateMonth and generateMonthWithCurrent list "yyyy-MM" months from 2020-07
 * onward, newest first, and formatMonth turns such a string into a year and a Chinese month name.
 * Each formatter builds its own SimpleDateFormat per call, so no formatter state is shared.
 */
package com.galtavia.libbase.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class TimeUtils {

    public static String handleTimeShow(int sTime) {
        if (sTime == 0) {
            return "00:00";
        }
        // Minutes are not capped at 59: 125 gives "02:05", and 3725 gives "62:05".
        int sMinute = sTime / 60;
        int sSecond = sTime % 60;

        return (sMinute >= 10 ? sMinute + "" : "0" + sMinute) + ":" + (sSecond >= 10 ? sSecond + "" : "0" + sSecond);
    }

    /**
     * Lists months from 2020-07 up to, but not including, the current month. In March 2022 it adds
     * 2020-07..2020-12, all of 2021, then 2022-01 and 2022-02, and reverses the list so 2022-02 is
     * first. In July 2020 the list is empty.
     */
    public static String[] generateMonth() {
        //定死从哪个时间里面开始
        List<String> strings = new ArrayList<>();
        long currentTime = System.currentTimeMillis();
        int currentYear = com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(currentTime, Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get 1..12.
        int currentMonth = com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(currentTime, Calendar.MONTH) + 1;
        if (currentYear == 2020) {
            for (int i = 7; i < currentMonth; i++) {
                String tempStr = currentYear + "-" + (i < 10 ? "0" : "") + i;
                strings.add(tempStr);
            }
        } else {
            for (int i = 7; i <= 12; i++) {
                String tempStr = 2020 + "-" + (i < 10 ? "0" : "") + i;
                strings.add(tempStr);
            }
            //获取之间相差多少年
            int distance = currentYear - 2020;
            // A distance of 1 means no full year lies between 2020 and now, so only the 2020 tail
            // and the current-year head are added.
            if (distance > 1) {
                //否则,先把中间年填充
                for (int k = 1; k < distance; k++) {
                    for (int i = 1; i <= 12; i++) {
                        String tempStr = (2020 + k) + "-" + (i < 10 ? "0" : "") + i;
                        strings.add(tempStr);
                    }
                }
            }
            for (int i = 1; i < currentMonth; i++) {
                String tempStr = currentYear + "-" + (i < 10 ? "0" : "") + i;
                strings.add(tempStr);
            }
        }
        // Reversed so the newest month sits at index 0.
        Collections.reverse(strings);
        return strings.toArray(new String[strings.size()]);
    }

    /**
     * Same walk as generateMonth, but the loops include the current month, so index 0 is the
     * current month; in July 2020 the result is just "2020-07".
     */
    public static String[] generateMonthWithCurrent() {
        //定死从哪个时间里面开始
        List<String> strings = new ArrayList<>();
        long currentTime = System.currentTimeMillis();
        int currentYear = com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(currentTime, Calendar.YEAR);
        int currentMonth = com.blankj.utilcode.util.TimeUtils.getValueByCalendarField(currentTime, Calendar.MONTH) + 1;
        if (currentYear == 2020) {
            for (int i = 7; i <= currentMonth; i++) {
                String tempStr = currentYear + "-" + (i < 10 ? "0" : "") + i;
                strings.add(tempStr);
            }
        } else {
            for (int i = 7; i <= 12; i++) {
                String tempStr = 2020 + "-" + (i < 10 ? "0" : "") + i;
                strings.add(tempStr);
            }
            //获取之间相差多少年
            int distance = currentYear - 2020;
            if (distance > 1) {
                //否则,先把中间年填充
                for (int k = 1; k < distance; k++) {
                    for (int i = 1; i <= 12; i++) {
                        String tempStr = (2020 + k) + "-" + (i < 10 ? "0" : "") + i;
                        strings.add(tempStr);
                    }
                }
            }
            for (int i = 1; i <= currentMonth; i++) {
                String tempStr = currentYear + "-" + (i < 10 ? "0" : "") + i;
                strings.add(tempStr);
            }
        }
        Collections.reverse(strings);
        return strings.toArray(new String[strings.size()]);
    }

    public static String formatMinute(int mTimestamp) {
        return getStrTimeNew(mTimestamp);
    }

    // Omits the year when the timestamp falls in the current year
    public static String formatMinuteNew(int mTimestamp) {
        long time = formatLong(mTimestamp);
        Date date = com.blankj.utilcode.util.TimeUtils.millis2Date(time);
        Date now = com.blankj.utilcode.util.TimeUtils.millis2Date(System.currentTimeMillis());
        // Both values are years minus 1900 in the default time zone, so equality means the same
        // calendar year.
        if (date.getYear() == now.getYear()) {
            return getStrMinuteTimeWithoutYear(time);
        }
        return getStrMinuteTime(time);
    }

    public static String formatMinuteWithoutYear(int mTimestamp) {
        return getStrMinuteTimeWithoutYear(formatLong(mTimestamp));
    }

    public static String formatMonth(String mTimestamp) {
        // Expects "yyyy-MM" as produced by generateMonth; input without "-" gives "". A month part
        // outside "01".."12" leaves the name empty.
        if (mTimestamp.contains("-")) {
            String[] strings = mTimestamp.split("-");
            String month = "";
            switch (strings[1]) {
                case "01":
                    month = "一月";
                    break;
                case "02":
                    month = "二月";
                    break;
                case "03":
                    month = "三月";
                    break;
                case "04":
                    month = "四月";
                    break;
                case "05":
                    month = "五月";
                    break;
                case "06":
                    month = "六月";
                    break;
                case "07":
                    month = "七月";
                    break;
                case "08":
                    month = "八月";
                    break;
                case "09":
                    month = "九月";
                    break;
                case "10":
                    month = "十月";
                    break;
                case "11":
                    month = "十一月";
                    break;
                case "12":
                    month = "十二月";
                    break;
            }
            // A CRLF puts the year and the month name on separate lines, so "2021-03" becomes
            // "2021\r\n三月".
            return strings[0] + "\r\n" + month;
        } else {
            return "";
        }
    }

    public static String formatSecond(int mTimestamp) {
        // Renders "MM-dd HH:mm:ss", with no year.
        return getStrSecondTime(formatLong(mTimestamp));
    }

    public static String formatDay(int mTimestamp) {
        return getStrDayTime(formatLong(mTimestamp));
    }

    /**
     * now is in milliseconds. The absolute gap is split into whole days and the leftover hours,
     * minutes and seconds, with 后 for future times and 前 for past ones. Over 60 days shows the
     * date, 31 to 60 days shows one month, and 1 to 30 shows the day count. Otherwise it shows the
     * first nonzero of hour, minute or second, and a zero gap gives 刚刚. A past gap of 90,061,000
     * ms is 1 day, 1 h, 1 min, 1 s, giving "1天前".
     */
    public static String getDistanceTime(int mTimestamp, long now) {
        long time = formatLong(mTimestamp);
        boolean is_after = time >= now;
        long diff = 0;
        if (is_after) {
            diff = time - now;
        } else {
            diff = now - time;
        }
        // The largest factor, 86,400,000, still fits in an int.
        long day = diff / (24 * 60 * 60 * 1000);
        long hour = (diff / (60 * 60 * 1000) - day * 24);
        long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
        long s = (diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        String result;
        String f = (is_after) ? "后" : "前";
        if (day > 60) {
            result = getStrDayTime(time);
        } else if (day > 30) {
            result = "1个月" + f;
        } else if (day > 0) {
            result = day + "天" + f;
        } else if (hour != 0) {
            result = hour + "小时" + f;
        } else if (min != 0) {
            result = min + "分钟" + f;
        } else if (s != 0) {
            result = s + "秒" + f;
        } else {
            result = "刚刚";
        }
        return result;
    }

    /**
     * Takes milliseconds, unlike handleTimeShow: 125,000 gives "02:05", and the sub-second rest is
     * dropped.
     */
    public static String getStrCount(long timestamp) {
        int min = (int) (timestamp / 60000);
        int second = (int) ((timestamp % 60000) / 1000);
        String showMin = (min > 9) ? min + "" : "0" + min;
        String showSecond = (second > 9) ? second + "" : "0" + second;
        return showMin + ":" + showSecond;
    }

    public static long formatLong(int timestamp) {
        // Appending "000" to the decimal text multiplies by 1000, so 1600000000 becomes
        // 1600000000000 and -5 becomes -5000. Even the largest int fits in a long.
        String origin = timestamp + "" + "000";
        return Long.parseLong(origin);
    }

    public static String getStrDayTime(long strDay) {
        // This formatter and those below take milliseconds directly, except those that take an
        // int, which convert seconds through formatLong first.
        Date dat = new Date(strDay);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String showTime = format.format(dat);
        return showTime;
    }

    public static String getStrDayTimeDout(long strDay) {
        Date dat = new Date(strDay);
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        String showTime = format.format(dat);
        return showTime;
    }

    public static String getStrDayTimeChinese(long strDay) {
        Date dat = new Date(strDay);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        String showTime = format.format(dat);
        return showTime;
    }

    public static String getStrMinuteTime(long strDay) {
        Date dat = new Date(strDay);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String showTime = format.format(dat);
        return showTime;
    }

    public static String getStrMinuteTimeWithoutYear(long strDay) {
        Date dat = new Date(strDay);
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
        String showTime = format.format(dat);
        return showTime;
    }

    public static String getStrMinuteTimeWithoutYearColumn(int cc_time) {
        // Takes seconds, and renders them as "MM/dd HH:mm".
        long strDay = formatLong(cc_time);
        Date dat = new Date(strDay);
        SimpleDateFormat format = new SimpleDateFormat("MM/dd HH:mm");
        String showTime = format.format(dat);
        return showTime;
    }

    public static String getStrSecondTime(long strDay) {
        Date dat = new Date(strDay);
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss");
        String showTime = format.format(dat);
        return showTime;
    }

    public static String getStrSecondTimeWithoutYear(long strDay) {
        Date dat = new Date(strDay);
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss");
        String showTime = format.format(dat);
        return showTime;
    }

    public static String getStrTimeNew(int cc_time) {
        // Takes seconds, and renders them with the full year down to the second.
        long strDay = formatLong(cc_time);
        Date dat = new Date(strDay);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String showTime = format.format(dat);
        return showTime;
    }
}
