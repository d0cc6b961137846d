/*
 * Takes a string source_id and returns an unpaged list of listen items from moreRecommendList via
 * awaitResponse.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.ListenBean
import com.dalrevex.union_basic.network.ApiResponse

//更多推荐
suspend fun ListenRepository.moreRecommendListSuspend(
    source_id: String
): ApiResponse<List<ListenBean>> {
    return awaitResponse(apiService.moreRecommendList(source_id))
}
