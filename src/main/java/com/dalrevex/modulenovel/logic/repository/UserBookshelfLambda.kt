/*
 * Requests one page of shelf items with an explicit page size; no novel id is sent, so the result
 * depends only on the two paging values.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.union_basic.network.ApiResponse

internal class UserBookshelfLambda(
    private val page: Int,
    private val pageSize: Int,
) {
    // The service's third parameter keeps its default value.
    suspend fun fetch(): ApiResponse<PageListBean<ShelfItemBean>> =
        with(NovelRepository) {
            novelService.userBookshelf(
                page,
                pageSize,
            ).awaitResponse()
        }
}
