/*
 * Passes bookId to myGetSpecialReply on the service and returns the awaited paged list of
 * NovelMessageItem entries.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelMessageItem
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun NovelRepository.myGetSpecialLikeCoroutine(bookId: Int): ApiResponse<PageListBean<NovelMessageItem>> {
    return getService().myGetSpecialReply(bookId).awaitCall()
}
