package com.dalrevex.libfeatures.reader.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The day a time in milliseconds falls on, as lists show it. */
object TimeFormatUtils {
    fun formatTime(millis: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(millis))
}
