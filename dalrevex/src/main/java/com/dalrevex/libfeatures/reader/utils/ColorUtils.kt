package com.dalrevex.libfeatures.reader.utils

/** A colour as the reading settings store it: "#" and eight hex digits, alpha first. */
val Int.hexString: String get() = String.format("%08x", this)

object ColorUtils {
    fun toColorString(color: Int) = "#" + color.hexString
}
