/*
 * Fetches one page of booklist replies for id. getService builds the call, request awaits it, and
 * page reaches the service without any check here.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun booklistReplyList(
    id: Int,
    page: Int
): ApiResponse<CommentListBean<CommentItemBean>> {
    val repository = CommentRepository
    val cmdBuilder = repository.getService().booklistReplyList(
        id,
        page
    )
    return repository.request(cmdBuilder)
}
