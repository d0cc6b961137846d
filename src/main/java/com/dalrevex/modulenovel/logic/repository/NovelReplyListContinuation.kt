/*
 * Loads one page of novel replies for id, with limit setting how many the service is asked for.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun novelReplyList(
    id: Int,
    page: Int,
    limit: Int
): ApiResponse<CommentListBean<CommentItemBean>> {
    val repository = CommentRepository
    val cmdBuilder = repository.getService().novelReplyList(
        id,
        page,
        limit
    )
    // The request has to run through CommentRepository.request, because getService only builds the
    // call and never executes it.
    return repository.request(cmdBuilder)
}
