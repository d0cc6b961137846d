/*
 * Requests a ranking of fan items from episodeDetail via awaitResponse, passing page first and
 * source_id second.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.FansItemBean
import app.novel.bean.UrgeListBean
import com.dalrevex.union_basic.network.ApiResponse

//催更排行
suspend fun ListenRepository.listenUrgeRankSuspend(
    page: Int,
    source_id: Int
): ApiResponse<UrgeListBean<FansItemBean>> {
    return awaitResponse(apiService.episodeDetail(page, source_id))
}
