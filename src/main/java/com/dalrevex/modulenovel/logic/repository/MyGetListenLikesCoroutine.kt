/*
 * Fetches a paged list of message items for an id by calling service.mycommentMyPage through the
 * repository wrapper.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.novel.bean.NovelMessageItem

internal suspend fun myGetListenLikes(id: Int): ApiResponse<PageListBean<NovelMessageItem>> {
    return NovelRepository.mysuspendRequest(
        NovelRepository.service.mycommentMyPage(id)
    )
}
