package logging

import java.io.EOFException
import okio.Buffer

/**
 * Returns true if the byte string appears to be a text file. We review the first 64 bytes of the
 * buffer to confirm that it doesn't have any control characters other than whitespace.
 */
fun Buffer.isProbablyUtf8(): Boolean {
    try {
        val prefix = Buffer()
        val byteCount = size.coerceAtMost(64L)
        // Copying into a separate buffer leaves this buffer's bytes unread for later consumers.
        copyTo(prefix, 0L, byteCount)
        // At most 16 code points from the 64-byte prefix are checked, and any later bytes never
        // affect the result.
        repeat(16) {
            if (prefix.exhausted()) {
                return true // We ran out of characters and there are no control characters!
            }
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (_: EOFException) {
        return false // Truncated UTF-8 sequence.
    }
}
