/*
 * Wraps a like on a chapter comment in a suspend lambda that sends bookId, chapterId and commentId
 * through CommentRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

class ChapterLikeFetch(
    private val bookId: Int,
    private val chapterId: Int,
    private val commentId: Int,
) {
    /**
     * Nothing runs at construction; each invocation of data calls chapterLike again.
     */
    val data: suspend () -> ApiResponse<Any> = {
        CommentRepository.request(
            CommentRepository.commentApiService.chapterLike(
               bookId,
               chapterId,
                commentId
            )
        )
    }
}
