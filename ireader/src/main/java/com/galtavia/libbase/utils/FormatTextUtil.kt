/*
 * Both helpers split input on newlines, drop blank lines and trim each kept line. They join the
 * kept lines with blank lines between them and log the result. Comment formatting also indents
 * each paragraph with two full-width spaces.
 */
package com.galtavia.libbase.utils

import com.galtavia.libbase.utils.logger.LoggerManager

object FormatTextUtil {
    fun formatCommentContent(content: String): String {
        val sb = StringBuffer()
        content.trim().split(Regex("\\n")).forEachIndexed { index, s ->
            if (s.trim().isNotEmpty()) {
                sb.append(if (index == 0) "" else "\n\n").append("　　")
                    .append(s.trim())
            }
        }
        LoggerManager.d("formatCommentContent", sb.toString())
        return sb.toString()
    }

    fun formatReplyContent(content: String): String {
        val sb = StringBuffer()
        content.trim().split(Regex("\\n")).forEachIndexed { index, s ->
            if (s.trim().isNotEmpty()) {
                sb.append(if (index == 0) "" else "\n\n")
                    .append(s.trim())
            }
        }
        LoggerManager.d("formatCommentContent", sb.toString())
        return sb.toString()
    }
}
