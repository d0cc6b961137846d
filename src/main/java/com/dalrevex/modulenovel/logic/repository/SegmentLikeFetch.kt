/*
 * Likes one paragraph, identified by bookId, chapterId and parId, when data is invoked; the
 * response body type is Any.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

class SegmentLikeFetch(
    private val bookId: Int,
    private val chapterId: Int,
    private val parId: Int,
) {
    val data : suspend () -> ApiResponse<Any> = {
        CommentRepository.request(
            CommentRepository.commentApiService.likeSegment(
               bookId,
                chapterId,
                parId
            )
        )
    }
}
