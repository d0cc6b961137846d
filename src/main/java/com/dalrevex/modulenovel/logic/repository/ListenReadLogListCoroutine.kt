/*
 * Suspending ListenRepository extension fetching a paged HistoryBean list for an id; it takes no
 * page argument.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.HistoryBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun ListenRepository.listenReadLogList(id: Int): ApiResponse<PageListBean<HistoryBean>> {
    return listenService.listenReadLogList(id).await()
}
