/*
 * Passes bookId to userBrowseRecordList on the service and returns the awaited paged list of
 * NovelMessageItem entries.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelMessageItem
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun NovelRepository.myGetSpecialReplyCoroutine(bookId: Int): ApiResponse<PageListBean<NovelMessageItem>> {
    return getService().userBrowseRecordList(bookId).awaitCall()
}
