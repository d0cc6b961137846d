/*
 * Fetches one page of last week's ranking list for an id, with the request made through
 * service.weekGold.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.novel.bean.NovelItemBean

/**
 * 上周榜单
 */
internal suspend fun weekFansExpRankList(id: Int, page: Int): ApiResponse<PageListBean<NovelItemBean>> {
    // The id and page are passed through unchanged.
    return NovelRepository.mysuspendRequest(
        NovelRepository.service.weekGold(id, page)
    )
}
