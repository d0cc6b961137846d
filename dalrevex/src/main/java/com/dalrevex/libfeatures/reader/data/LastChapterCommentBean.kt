package com.dalrevex.libfeatures.reader.data

/**
 * 尾评
 */
data class LastChapterCommentBean(
    var lineStyle: Int = 5,
    var content: String = "",
    var count: Int = -1,
    var isLike: Boolean = false,
    var chapterCommentId: Int = 0
)
