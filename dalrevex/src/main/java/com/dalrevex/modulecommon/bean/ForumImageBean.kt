/*
 * Wraps a single file_path string for one forum image record.
 */
package com.dalrevex.modulecommon.bean

data class ForumImageBean(
    val file_path: String
)
