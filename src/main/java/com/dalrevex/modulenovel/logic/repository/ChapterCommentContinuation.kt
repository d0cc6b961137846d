/*
 * Loads one page of chapter comments, passing id, page, limit and sort straight to the service.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun chaptercomment(
    id: Int,
    page: Int,
    limit: Int,
    sort: Int
): ApiResponse<CommentListBean<CommentItemBean>> {
    val repository = CommentRepository
    // The service method is named getChapterComments while this helper is chaptercomment, so
    // search by either name when tracing callers.
    val cmdBuilder = repository.getService().getChapterComments(
        id,
        page,
        limit,
        sort
    )
    return repository.request(cmdBuilder)
}
