/*
 * Groups a list of Emoji entries under one type and icon.
 */
package com.dalrevex.modulecommon.bean

data class EmojiBean(
    val icon: String,
    val list: List<Emoji>,
    val type: String,
    val type_name: String
)
