package com.dalrevex.modulenovel.logic.repository

import app.api.NovelApi
import app.novel.bean.RecommendIndex
import com.dalrevex.union_basic.network.ApiResponse

/**
 * Takes no arguments; suspends on appGirlIndex and returns its RecommendIndex response.
 */
internal suspend fun NovelRepository.appGirlIndexCoroutine(): ApiResponse<RecommendIndex> {
    return getService<NovelApi>().appGirlIndex().awaitResponse()
}
