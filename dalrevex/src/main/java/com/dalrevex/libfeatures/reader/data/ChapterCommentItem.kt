package com.dalrevex.libfeatures.reader.data

/**
 * One row of the comments shown at a chapter's end: type 3 the header (title, the comment count),
 * 4 a commenter, 5 a comment's text.
 */
data class ChapterCommentItem(
    val type: Int,
    val content: String = "",
    val count: Int = 0,
    val userId: Int = 0,
    val isVip: Int = 0,
    val level: Int = 0,
) {
    constructor(type: Int, title: String, count: Int) : this(type, content = title, count = count)

    constructor(type: Int, nickname: String, userId: Int, isVip: Int, level: Int) :
        this(type, content = nickname, userId = userId, isVip = isVip, level = level)
}
