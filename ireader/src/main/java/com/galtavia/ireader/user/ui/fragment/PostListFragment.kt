package com.galtavia.ireader.user.ui.fragment

/**
 * The kinds of the user's replies the "my replies" lists tell apart (MyReplyListFragment's
 * "index"): replies to novel, chapter and paragraph comments, on forum threads, and book list
 * comments.
 */
class PostListFragment private constructor() {
    companion object {
        val typeNovelComment = 0
        val typeChapterComment = 1
        val typeSegmentComment = 2
        val typeBlog = 3
        val typeBookList = 4
    }
}
