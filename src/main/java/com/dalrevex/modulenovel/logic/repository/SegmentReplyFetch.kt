/*
 * Loads one page of replies to a paragraph comment, passing chapterId, parId, commentId and page
 * to getSegmentReplies through CommentRepository.request; unlike SegmentCommentFetch it takes no
 * bookId.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 段落评论回复列表异步查询
 */
class SegmentReplyFetch(
    private val chapterId: Int,
    private val parId: Int,
    private val commentId: Int,
    private val page: Int,
) {
    /**
     * Each call of data repeats the same query.
     */
    val data: suspend () -> ApiResponse<CommentListBean<CommentItemBean>> = {
        CommentRepository.request(
            CommentRepository.commentApiService.getSegmentReplies(
                chapterId,
                parId,
                commentId,
                page
            )
        )
    }
}
