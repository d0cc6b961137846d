/*
 * Requests one page of browse-history entries, identified only by the page number, and awaits the
 * paged HistoryBean result from the service.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.HistoryBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal class UserBrowseRecordListLambda(
    private val page: Int,
) {
    // The service's second parameter keeps its default value.
    suspend fun fetch(): ApiResponse<PageListBean<HistoryBean>> = with(NovelRepository) {
        novelService.userBrowseRecordList(page).awaitResponse()
    }
}
