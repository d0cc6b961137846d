/*
 * Adds to ListenRepository a suspending fetch of a paged ListenBean list, keyed by id, via
 * apiService.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.ListenBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun ListenRepository.listenNotraceList(id: Int): ApiResponse<PageListBean<ListenBean>> {
    return apiService.listenNotraceList(id).await()
}
