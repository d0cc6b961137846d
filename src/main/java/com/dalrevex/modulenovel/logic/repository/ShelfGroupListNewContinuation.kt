/*
 * Loads one page of shelf groups from the service and returns the result NovelRepository.apiCall
 * gives for that response.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.GroupBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun shelfGroupListNewContinuation (page: Int): ApiResponse<PageListBean<GroupBean>> {
    val it = NovelRepository.service.shelfGroupListNew(page = page)
    return NovelRepository.apiCall(it)
}
