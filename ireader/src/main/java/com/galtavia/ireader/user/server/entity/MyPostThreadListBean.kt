package com.galtavia.ireader.user.server.entity

import com.galtavia.ireader.community.server.entity.forum.AudioBean

/**
 * One of the user's forum threads as the "my threads" list shows it: its title, summary and
 * text, pictures, voice, board and counts. isPlay is the list's own state for a voice thread.
 */
data class MyPostThreadListBean(
    val thread_id: Int,
    val title: String?,
    val summary: String?,
    val html_content: String?,
    val images: List<String>?,
    val audio: AudioBean?,
    val category_id: Int,
    val category_name: String?,
    val create_time: Int,
    val like_count: Int,
    val post_count: Int
) {
    var isPlay: Boolean = false
}
