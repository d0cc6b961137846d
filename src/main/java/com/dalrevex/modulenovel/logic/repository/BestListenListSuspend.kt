/*
 * Fetches one page of listen items by handing the bestListenList call to awaitResponse.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.ListenBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

//名作听书列表
suspend fun ListenRepository.bestListenListSuspend(page:Int): ApiResponse<PageListBean<ListenBean>> {
    // The page is not validated here.
    return awaitResponse(apiService.bestListenList(page))
}
