/*
 * Loads one page of listen-episode likes from NovelRepository's service and returns them as a page
 * list of message items inside an ApiResponse.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelMessageItem
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

class MyGetChapterLikeCall(private val page: Int) {
    suspend operator fun invoke(): ApiResponse<PageListBean<NovelMessageItem>> =
        with(NovelRepository) { service.myGetListenEpisodeLikes(page).request() }
}
