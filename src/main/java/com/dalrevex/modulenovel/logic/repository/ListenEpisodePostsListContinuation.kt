/*
 * Loads one page of listen-episode posts through CommentRepository, with page and limit forwarded
 * as given.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun listenEpisodePostsList(
    id: Int,
    page: Int,
    limit: Int,
    sort: Int?
): ApiResponse<CommentListBean<CommentItemBean>> {
    val repository = CommentRepository
    // Unlike chaptercomment, sort is nullable here, and it reaches the service call unchanged,
    // null included.
    val cmdBuilder = repository.getService().listenEpisodePostsList(
        id,
        page,
        limit,
        sort
    )
    return repository.request(cmdBuilder)
}
