/*
 * Searches all novels by keyword, passing keyword, sort and page to the service unchanged, then
 * returns the response wrapped by NovelRepository.apiCall.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun searchAllContinuation (kw: String, sort: String, page: Int): ApiResponse<PageListBean<NovelItemBean>> {
    val it = NovelRepository.service.searchAll(kw = kw, sort = sort, page = page)
    return NovelRepository.apiCall(it)
}
