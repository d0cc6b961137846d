/*
 * Fetches one page of booklist comments for id as a CommentListBean of CommentItemBean. The
 * service call is only built here and runs later, inside the suspending request.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun booklistCommentList(
    id: Int,
    page: Int
): ApiResponse<CommentListBean<CommentItemBean>> {
    val repository = CommentRepository
    val cmdBuilder = repository.getService().booklistCommentList(
        id,
        page
    )
    return repository.request(cmdBuilder)
}
