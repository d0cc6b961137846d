/*
 * Fetches one page of chapter replies for a book and chapter, returning the list wrapped in
 * ApiResponse by CommentRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

class ChapterReplyFetch(
    private val bookId: Int,
    private val chapterId: Int,
    private val page: Int,
) {
    /**
     * The ids and page are fixed at construction, so another page needs a new instance.
     */
    val data: suspend () -> ApiResponse<CommentListBean<CommentItemBean>> = {
        CommentRepository.request(
            CommentRepository.commentApiService.chapterreply(
                bookId,
                chapterId,
                page
            )
        )
    }
}
