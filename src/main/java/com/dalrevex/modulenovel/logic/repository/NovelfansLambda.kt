/*
 * Requests one page of fan entries for a novel id, passing the id and then the page to novelFans
 * and awaiting the paged result.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.FansItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal class NovelfansLambda(
    private val novelId: Int,
    private val page: Int,
) {
    // The service's third parameter keeps its default value.
    suspend fun fetch(): ApiResponse<PageListBean<FansItemBean>> = with(NovelRepository) {
        novelService.novelFans(novelId, page).awaitResponse()
    }
}
