/*
 * Fetches a paged list of chapter-reply messages for an id, through
 * NovelRepository.mysuspendRequest.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.novel.bean.NovelMessageItem

internal suspend fun myGetChapterReply(id: Int): ApiResponse<PageListBean<NovelMessageItem>> {
    // Only the id is sent here, with no page or limit argument.
    return NovelRepository.mysuspendRequest(
        NovelRepository.service.myChapterReply(id)
    )
}
