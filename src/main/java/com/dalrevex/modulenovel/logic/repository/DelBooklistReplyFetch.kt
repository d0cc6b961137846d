/*
 * Deletes a booklist reply when data is invoked; the id passed to deleteBooklistReply is the
 * constructor's reviewId.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 删除书单回复异步查询
 */
class DelBooklistReplyFetch(
    private val reviewId: Int,
) {
    val data: suspend () -> ApiResponse<Any> = {
        CommentRepository.request(
            CommentRepository.commentApiService.deleteBooklistReply(
                reviewId
            )
        )
    }
}
