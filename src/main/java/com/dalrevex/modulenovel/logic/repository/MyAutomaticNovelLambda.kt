/*
 * Requests one page of sub-items for a novel id and awaits a paged response.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelSubItem
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal class MyAutomaticNovelLambda(
    private val novelId: Int,
    private val page: Int,
) {
    // The service's third parameter keeps its default value.
    suspend fun fetch(): ApiResponse<PageListBean<NovelSubItem>> =
        with(NovelRepository) {
            // Arguments are positional, novelId then page, so swapping the constructor values
            // would query the wrong novel or page.
            novelService.myAutomaticNovel(
                novelId,
                page,
            ).awaitResponse()
        }
}
