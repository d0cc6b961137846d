/*
 * Turns raw numbers and status codes into display text: second counts into mm:ss, counts into
 * plain digits or 千/万 abbreviations, and codes into fixed Chinese labels. The suffix variants put
 * the count above the suffix and return a CharSequence styled through the app.maybe span helpers.
 */
package com.dalrevex.modulecommon.utils

import app.maybe.absoluteSizeRange
import app.maybe.foregroundColorRange
import app.maybe.hasText
import app.maybe.toPx
import java.text.DecimalFormat

object FormatUtils {

    /**
     * Splits whole seconds into minutes and seconds, padding each below 10 with a zero: 125 gives
     * 02:05, and minutes are not capped, so 6000 gives 100:00.
     */
    fun formatDuration(duration: Int): String {
        if(duration == 0)
            return "00:00"
        val minute = duration / 60
        val second = duration % 60
        val minuteText = if (minute >= 10) "$minute" else "0$minute"
        val secondText = if (second >= 10) "$second" else "0$second"
        return "$minuteText:$secondText"
    }

    fun formatCountWithSuffix(
        count: Int,
        suffix: String,
        tintColor:Int = 0
    ): CharSequence {
        // A count that would print as 10千 moves to 万 instead: 9960 / 1000 = 9.96 formats as 10, so
        // it shows 0.996 rounded, which is 1万; 1500 shows 1.5千 and 999 stays plain.
        val countText = if (count >= 10000 || DecimalFormat("#.#").format(count / 1000.00) == "10") {
            DecimalFormat("#.#").format(count / 10000.00) + "万"
        } else if (count >= 1000) {
            DecimalFormat("#.#").format(count / 1000.00) + "千"
        } else {
            count.toString()
        }
        var result: CharSequence = if (suffix.hasText()) countText + "\n" + suffix else countText
        // The check reads only countText, so a suffix containing 千 or 万 does not trigger this
        // sizing of the unit at the end of countText.
        result = if (countText.contains("千") || countText.contains("万"))
            result.absoluteSizeRange(
                IntRange(
                    countText.length - 1,
                    countText.length
                ),
                toPx(11)
            )
                else result

        // The suffix is the last suffix.length characters of result, so this range sizes and tints
        // only the suffix.
        return result.absoluteSizeRange(
            IntRange(result.length - suffix.length, result.length),
            toPx(13)
        ).foregroundColorRange(
            IntRange(
                result.length - suffix.length,
                result.length
            ), color = tintColor
        )
    }

    /**
     * From 10000 up, one optional decimal plus 万: 25000 gives 2.5万 and 20000 gives 2万;
     * formatCountChinese does the same with 万字.
     */
    fun formatCount(count: Int): String {
        return if (count < 10000) {
            count.toString()
        } else {
            DecimalFormat("#.#").format(count / 10000.00) + "万"
        }
    }

    fun formatCountChinese(count: Int): String {
        return if (count < 10000) {
            count.toString()
        } else {
            DecimalFormat("#.#").format(count / 10000.00) + "万字"
        }
    }

    fun formatCountChineseWithSuffix(
        count: Int,
        suffix: String,
        tintColor:Int
    ): CharSequence{
        val countText = formatCountChinese(count)

        // Unlike formatCountWithSuffix, the line break and suffix are always appended, even when
        // the suffix has no text.
        val result = countText + "\n" + suffix
        // The unit 万字 is two characters, so the shrunk range starts two before the end of
        // countText.
        return (if (countText.contains("万字"))
            result.absoluteSizeRange(
                IntRange(
                    countText.length - 2,
                    countText.length
                ),
                toPx(11)
            )
        else result)
            .absoluteSizeRange(
                IntRange(result.length - suffix.length, result.length),
                toPx(13)
            )
            .foregroundColorRange(
                IntRange(result.length - suffix.length, result.length),
                color = tintColor
            )
    }

    /**
     * Only 1 and 2 have their own labels; every other value, including 0, falls to 断更.
     */
    fun getSerialStatusText(status: Int) = if (status == 1) {
        "连载"
    } else if (status == 2) {
        "完成"
    } else {
        "断更"
    }

    /**
     * shelfStatus 1 decides alone; signStatus is read only otherwise, where 4 gives 已签约 and any
     * other value 未签约.
     */
    fun getShelfStatusText(signStatus: Int, shelfStatus: Int) = if (shelfStatus == 1) {
        "已上架"
    } else {
        if (signStatus == 4)
            "已签约"
        else
            "未签约"
    }
}
