package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelMessageItemBean as NovelMessageItem
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

//@我的听书评论
suspend fun ListenRepository.atMeListListenSuspend(
    page: Int
): ApiResponse<PageListBean<NovelMessageItem>> {
    // The page number goes to atMeListListen unchanged; nothing here checks zero or negative
    // values.
    return awaitResponse(apiService.atMeListListen(page))
}
