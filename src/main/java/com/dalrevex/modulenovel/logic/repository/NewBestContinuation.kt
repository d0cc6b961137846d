/*
 * Loads one page of new-best items; the caller's pageSize is sent to the service as its limit
 * parameter, and NovelRepository.apiCall wraps the response.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NewBestItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun newBestContinuation (page: Int, pageSize: Int): ApiResponse<PageListBean<NewBestItemBean>> {
    val it = NovelRepository.service.newBest(page = page, limit = pageSize)
    return NovelRepository.apiCall(it)
}
