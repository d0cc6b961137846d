/*
 * Suspending ListenRepository extension fetching a page of ListenShelf entries by name and type,
 * passing all three arguments unchanged to listenService.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.ListenShelf
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun ListenRepository.listenShelf(
    name: String,
    type: Int,
    page: Int,
): ApiResponse<PageListBean<ListenShelf>> {

    return listenService.listenShelf(name, type, page).await()
}
