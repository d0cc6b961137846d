/*
 * Loads one page of comments on a single paragraph, sending book, chapter, paragraph id and
 * number, role and page to getSegmentComments through CommentRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 段落评论列表异步查询
 */
class SegmentCommentFetch(
    private val bookId: Int,
    private val chapterId: Int,
    private val parId: Int,
    private val parNum: Int,
    private val roleId: Int,
    private val page: Int,
) {
    /**
     * All six values are fixed at construction and passed in declaration order, so another page or
     * paragraph needs a new instance.
     */
    val data: suspend () -> ApiResponse<CommentListBean<CommentItemBean>> = {
        CommentRepository.request(
            CommentRepository.commentApiService.getSegmentComments(
                bookId,
                chapterId,
                parId,
                parNum,
                roleId,
                page
            )
        )
    }
}
