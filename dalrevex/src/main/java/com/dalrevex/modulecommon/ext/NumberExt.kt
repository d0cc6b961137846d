/*
 * Formats a number to two decimals with half-up rounding and drops a trailing .00.
 */
package com.dalrevex.modulecommon.ext

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 保留两位小数
 * @receiver Number
 * @return String
 */
fun Number.formatTwoDecimals(): String {
    val df = DecimalFormat("0.00")
    // HALF_UP模式进行四舍五入
    df.roundingMode = RoundingMode.HALF_UP
    val s = df.format(this)
    // For example, 1.999 formats as 2.00, so the result is 2, while 1.5 stays 1.50.
    return if (s.endsWith(".00")) {
        val df2 = DecimalFormat("0.00")
        df2.roundingMode = RoundingMode.HALF_UP
        df2.format(this).replace(".00", "")
    } else {
        val df2 = DecimalFormat("0.00")
        df2.roundingMode = RoundingMode.HALF_UP
        df2.format(this)
    }
}
