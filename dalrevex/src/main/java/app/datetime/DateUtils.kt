/*
 * Date helpers that turn epoch milliseconds into "yyyy-MM-dd" strings and back, list calendar days
 * or "yyyy-MM" months, and count the days in a month. Every method reads the device's default time
 * zone and builds its own Calendar or SimpleDateFormat, so the methods share no state.
 */
package app.datetime

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

object DateUtils {

    /**
     * 获取指定格式的日期List列表
     */
    fun getDateRange(startTime: Long, endTime: Long): List<String> {
        // Both ends are cut back to local midnight, so only the calendar day of each timestamp
        // counts, not its time of day.
        val startCalendar = Calendar.getInstance()
        startCalendar.setTime(Date(startTime))
        startCalendar.set(Calendar.HOUR_OF_DAY, 0)
        startCalendar.set(Calendar.MINUTE, 0)
        startCalendar.set(Calendar.SECOND, 0)
        startCalendar.set(Calendar.MILLISECOND, 0)

        val endCalendar = Calendar.getInstance()
        endCalendar.setTime(Date(endTime))
        endCalendar.set(Calendar.HOUR_OF_DAY, 0)
        endCalendar.set(Calendar.MINUTE, 0)
        endCalendar.set(Calendar.SECOND, 0)
        endCalendar.set(Calendar.MILLISECOND, 0)

        val times: MutableList<String> = ArrayList()
        // Adding half a day before dividing rounds to whole days, so a 23- or 25-hour
        // daylight-saving day still counts as one. Example: start 2021-03-01 15:00 and end
        // 2021-03-03 09:00 give midnights two days apart, so nDay is 2.
        val nDay = (endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis() + ONE_DAY_MILLIS / 2) / (ONE_DAY_MILLIS)
        if (nDay > 0) {
            // The range includes both ends, so it adds nDay + 1 dates. In the example it adds
            // 2021-03-01, 2021-03-02 and 2021-03-03.
            for (i in 0..nDay) {
                val dayCalendar = startCalendar.clone() as Calendar
                dayCalendar.add(Calendar.DAY_OF_MONTH, i.toInt())
                times.add(formatDate(dayCalendar.getTimeInMillis(), "yyyy-MM-dd"))
                LogUtils.i("打印日期", formatDate(dayCalendar.getTimeInMillis(), "yyyy-MM-dd"))
            }
        } else {
            //同一天
            LogUtils.i("打印日期", formatDate(startTime, "yyyy-MM-dd"))
        }
        // When nDay is 0 or less, the list comes back empty.
        return times
    }

    /**
     * 86,400,000 ms.
     */
    const val ONE_DAY_MILLIS = 24 * 60 * 60 * 1000L


    /**
     * @desc: 将yyyy-MM-dd转成时间戳毫秒值
     */
    fun parseToMillis(time: String): Long {
        // Parses to local midnight. An input that doesn't match the pattern makes parse throw
        // ParseException.
        var format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        var date = format.parse(time)
        return date.time
    }


    // 创建一个List，用于存储所有的年月
    val monthList: List<String>
        /**
         * 获取2020/07至今的所有日期
         *
         * @return 日期列表
         */
        get() {
            val list: MutableList<String> = ArrayList()
            val currentTimeMillis = System.currentTimeMillis()
            val currentYear =
                TimeUtils.getValueByCalendarField(currentTimeMillis, Calendar.YEAR)
            val currentMonth =
                TimeUtils.getValueByCalendarField(currentTimeMillis, Calendar.MONTH)
            val oneBasedMonth = currentMonth + 1
            // Example for March 2022: 2020-07..2020-12, then all of 2021, then 2022-01..2022-03.
            if (currentYear == 2020) {
                for (i in 7..oneBasedMonth) {
                    list.add(2020.toString() + "-" + (if (i < 10) "0" else "") + i)
                }
            } else {
                for (i in 7..12) {
                    list.add(2020.toString() + "-" + (if (i < 10) "0" else "") + i)
                }

                for (i in 1 until currentYear - 2020) {
                    for (j in 1..12) {
                        list.add((2020 + i).toString() + "-" + (if (j < 10) "0" else "") + j)
                    }
                }
                for (i in 1..oneBasedMonth) {
                    list.add(currentYear.toString() + "-" + (if (i < 10) "0" else "") + i)
                }
            }
            // Zero-padded months make plain string order the same as date order.
            list.sort() // 对日期按照从小到大的顺序进行排序
            return list
        }


    /**
     * 获取当前日期（yyyy-MM）
     *
     * @return String 当前日期
     */
    val currentYearMonth: String
        get() {
            var month: Int
            month = Calendar.getInstance().get(Calendar.MONTH) + 1
            val year = Calendar.getInstance().get(Calendar.YEAR)
            return year.toString() + "-" + (if (month < 10) "0$month" else month.toString())
        }

    /**
     * A new formatter per call uses the default locale and time zone.
     */
    fun formatDate(date: Long, format: String): String { //时间戳转换日期
        val sdf = SimpleDateFormat(format)
        return sdf.format(Date(date))
    }


    fun getDaysInMonth(year: Int, month: Int): Int {
        val calendar: Calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        // month is zero-based, as in Calendar.MONTH, so 1 means February.
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // roll moves from day 1 to the last day of the same month without changing the month.
        // Example: year 2024, month 1 gives 29.
        calendar.roll(Calendar.DAY_OF_MONTH, -1)
        return calendar.get(Calendar.DAY_OF_MONTH)
    }
}
