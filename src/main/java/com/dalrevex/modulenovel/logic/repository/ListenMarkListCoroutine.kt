/*
 * Suspending ListenRepository extension fetching one page, chosen by page, of MarkItem entries for
 * an id, via listenService.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.MarkItem
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun ListenRepository.listenMarkList(id: Int, page: Int): ApiResponse<PageListBean<MarkItem>> {
    return listenService.listenMarkList(id, page).await()
}
