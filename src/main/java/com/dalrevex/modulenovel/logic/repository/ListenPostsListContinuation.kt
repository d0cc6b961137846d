/*
 * Loads one page of listen posts for id, filtered by keyword, by building the service call and
 * awaiting it through request.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun listenPostsList(
    id: Int,
    keyword: String,
    page: Int,
    sortA: Int?,
    sortB: Int?,
    sortC: Int?
): ApiResponse<CommentListBean<CommentItemBean>> {
    val repository = CommentRepository
    // The three nullable sort values are forwarded in the order sortA, sortB, sortC, so that order
    // has to match the service's parameter list.
    val cmdBuilder = repository.getService().listenPostsList(
        id,
        keyword,
        page,
        sortA,
        sortB,
        sortC
    )
    return repository.request(cmdBuilder)
}
