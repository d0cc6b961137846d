/*
 * Fetches a paged list of message items for an id, with the request going to
 * service.mylikesAndMessage.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.novel.bean.NovelMessageItem

internal suspend fun myGetListenEpisodeLikes(id: Int): ApiResponse<PageListBean<NovelMessageItem>> {
    // This has the same wrapper and return shape as myGetChapterReply; only the service method
    // differs.
    return NovelRepository.mysuspendRequest(
        NovelRepository.service.mylikesAndMessage(id)
    )
}
