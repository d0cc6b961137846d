/*
 * Formats month strings: it turns a "yyyy-MM" value into the year and a Chinese month name on two
 * lines. It also lists every month from July 2020 up to the month before the current one as
 * zero-padded "yyyy-MM" strings, newest first.
 */
package com.dalrevex.modulenovel.utils

import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar

object NovelDateUtils {

    fun toChineseMonth(origin:String):String{
        if (origin.contains("-")) {
            val split = origin.split("-")
            var month = ""
            // Only the part after the first dash is matched, so an unmatched value such as "3"
            // leaves month empty and the result ends with an empty line.
            when (split[1]) {
                "01" -> {
                    month = "一月"
                }
                "02" -> {
                    month = "二月"
                }
                "03" -> {
                    month = "三月"
                }
                "04" -> {
                    month = "四月"
                }
                "05" -> {
                    month = "五月"
                }
                "06" -> {
                    month = "六月"
                }
                "07" -> {
                    month = "七月"
                }
                "08" -> {
                    month = "八月"
                }
                "09" -> {
                    month = "九月"
                }
                "10" -> {
                    month = "十月"
                }
                "11" -> {
                    month = "十一月"
                }
                "12" -> {
                    month = "十二月"
                }
            }
            // Example: "2021-03" gives "2021", a CR LF break, then 三月.
            return "${split[0]}\r\n${month}"
        }else return ""
    }

    fun getMonthsSince2020():List<String>{
        val date=mutableListOf<String>()
        val time = System.currentTimeMillis()
        val year = TimeUtils.getValueByCalendarField(time, Calendar.YEAR)
        // Calendar.MONTH is zero-based, hence the +1. The loops stop before month, so the current
        // month is never listed.
        val month=TimeUtils.getValueByCalendarField(time, Calendar.MONTH)+1
        val startYear=2020
        val startMonth=7
        if (year==startYear){
            for (index in startMonth until month) {
                 val s = "$year-${if (index<10) "0" else ""}${index}"
                date.add(s)
            }
        }else{
            for (index in startMonth until  13) {
                date.add("$startYear-${if (index<10) "0" else ""}$index")
            }
            val yearChar = year-startYear
            // Fills the whole years between 2020 and now. For March 2022, yearChar is 2, which
            // adds all of 2021; the loop below then adds 2022-01 and 2022-02.
            if (yearChar>1){
                for (index in 1  until  yearChar) {
                    for (index1 in 1  until  13) {
                        date.add("${startYear+index}-${if (index1<10) "0" else ""}$index1")
                    }
                }
            }
            for (index2 in 1 until month) {
                date.add("$year-${if (index2<10) "0" else ""}$index2")
            }
        }

       // The list is built in ascending order, so reversing it puts the most recent month at index
       // 0.
       date.reverse()
        return date
    }
}
