/*
 * Plain value type for one emoji entry, with equality and copy from the data class.
 */
package com.dalrevex.modulecommon.bean

data class Emoji(
    val code: String,
    val created_at: String,
    val id: Int,
    val is_display: Int,
    val path: String,
    val position: String,
    val sort: Int,
    val title: String,
    val type: String,
    val updated_at: String
)
