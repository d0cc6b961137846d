/*
 * Suspends on awaitResponse for changeRecommendList and returns a plain list of listen items with
 * no page wrapper.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.ListenBean
import com.dalrevex.union_basic.network.ApiResponse

//换一换
suspend fun ListenRepository.changeRecommendListSuspend(
    source_id: String, page: Int
): ApiResponse<List<ListenBean>> {
    return awaitResponse(apiService.changeRecommendList(source_id, page))
}
