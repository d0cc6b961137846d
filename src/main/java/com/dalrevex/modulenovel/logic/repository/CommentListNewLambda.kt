/*
 * Holds the five query values for one paged list request; fetch passes them in constructor order
 * to commentListNew in the scope of NovelRepository and suspends until the response arrives.
 */
package com.dalrevex.modulenovel.logic.repository

import beans.BookCard
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal class CommentListNewLambda(
    private val novelId: Int,
    private val page: Int,
    private val pageSize: Int,
    private val sort: Int,
    private val keyword: String,
) {
    suspend fun fetch(): ApiResponse<PageListBean<BookCard>> = with(NovelRepository) {
        novelService.commentListNew(novelId, page, pageSize, sort, keyword).awaitResponse()
    }
}
