/*
 * Loads one page of novel comments for id, filtered by keyword, and returns the ApiResponse from
 * request.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun novelCommentList(
    id: Int,
    keyword: String,
    page: Int,
    sortA: Int?,
    sortB: Int?
): ApiResponse<CommentListBean<CommentItemBean>> {
    val repository = CommentRepository
    // sortA and sortB stay nullable and go to the service in this order, with no default filled in
    // here.
    val cmdBuilder = repository.getService().novelCommentList(
        id,
        keyword,
        page,
        sortA,
        sortB
    )
    return repository.request(cmdBuilder)
}
