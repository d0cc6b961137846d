/*
 * Fetches one page of the new novel list filtered by type id and tags, and returns the service
 * response passed through NovelRepository.apiCall.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun newNovelListNewContinuation (typeId: Int, tags: Int, page: Int): ApiResponse<PageListBean<NovelItemBean>> {
    val it = NovelRepository.service.newNovelListNew(typeId = typeId, tags = tags, page = page)
    return NovelRepository.apiCall(it)
}
