/*
 * Deletes the booklist comment identified by reviewId when data is invoked, returning the
 * ApiResponse produced by CommentRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 删除书单评论异步查询
 */
class DelBooklistCommentFetch(
    private val reviewId: Int,
) {
    val data: suspend () -> ApiResponse<Any> = {
        CommentRepository.request(
            CommentRepository.commentApiService.deleteBooklistComment(
                reviewId
            )
        )
    }
}
