package com.dalrevex.libfeatures.reader.constant

import java.text.SimpleDateFormat
import java.util.Locale

/** Time formats of the reader's footer. */
object TimeFormats {
    /** Hours and minutes, e.g. 09:05; a new format each call, since formats are not thread safe. */
    fun timeFormat() = SimpleDateFormat("HH:mm", Locale.getDefault())
}
