/*
 * Guesses whether a buffer holds text by decoding a copied prefix, leaving the original unread.
 */
package io.utf8

import okio.Buffer
import java.io.EOFException

/**
 * 检查一段由 [Buffer] 构成的字节流是否可能是 UTF-8 字符串。
 * 该函数只检查前 64 字节中的最多 16 个码点。
 */
fun Buffer.isProbablyUtf8(): Boolean {
    try {
        val prefix = Buffer()
        // Copying at most 64 bytes leaves the receiver's contents and read position untouched.
        val byteCount = this.size.coerceAtMost(64)
        this.copyTo(prefix, 0, byteCount)
        for (i in 0 until 16) {
            if (prefix.exhausted()) {
                break
            }
            val codePoint = prefix.readUtf8CodePoint()
            // Control characters other than whitespace, such as NUL, mark the data as binary,
            // while tab and newline pass.
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) return false
        }
        return true
    } catch (e: EOFException) {
        return false
    }
}
