/*
 * Follows the same pattern as the other request wrappers but is keyed by a rank type instead of a
 * novel id: five values are forwarded in order, and one paged card response is awaited.
 */
package com.dalrevex.modulenovel.logic.repository

import beans.BookCard
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal class UrgeRankListLambda(
    private val rankType: Int,
    private val page: Int,
    private val pageSize: Int,
    private val sort: Int,
    private val keyword: String,
) {
    suspend fun fetch(): ApiResponse<PageListBean<BookCard>> = with(NovelRepository) {
        novelService.urgeRankList(rankType, page, pageSize, sort, keyword).awaitResponse()
    }
}
