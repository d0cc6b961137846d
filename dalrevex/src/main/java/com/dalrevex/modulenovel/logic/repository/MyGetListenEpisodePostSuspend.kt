package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelMessageItemBean as NovelMessageItem
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

//我的听书单集帖子评论
suspend fun ListenRepository.myGetListenEpisodePostSuspend(
    page: Int
): ApiResponse<PageListBean<NovelMessageItem>> {
    // Paged result from myGetListenEpisodePost; the page number passes through without checks.
    return awaitResponse(apiService.myGetListenEpisodePost(page))
}
