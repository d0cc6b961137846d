/*
 * Fetches one page of novels listed alongside a given id through service.readThisAlsoLooked,
 * passing the page number straight through.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.novel.bean.NovelItemBean

internal suspend fun readThisNovel(id: Int, page: Int): ApiResponse<PageListBean<NovelItemBean>> {
    return NovelRepository.mysuspendRequest(
        NovelRepository.service.readThisAlsoLooked(id, page)
    )
}
