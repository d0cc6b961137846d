/*
 * Fetches one page of the at-me message list from the novel service and returns it through
 * NovelRepository.apiCall.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelMessageItem
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun atMeListNovelContinuation (page: Int): ApiResponse<PageListBean<NovelMessageItem>> {
    val it = NovelRepository.service.atMeList(page)
    return NovelRepository.apiCall(it)
}
