package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.ListenBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

//分类听书列表
suspend fun ListenRepository.categoryListenListSuspend(
    page: Int, type_id: Int
): ApiResponse<PageListBean<ListenBean>> {
    // Arguments are positional, so type_id must precede page for categoryListenList.
    return awaitResponse(apiService.categoryListenList(type_id, page))
}
