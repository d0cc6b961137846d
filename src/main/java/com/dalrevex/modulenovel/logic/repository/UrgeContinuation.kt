package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 给小说赠送催更票
 */
internal suspend fun NovelRepository.urge(novelId: Int, count: Int): ApiResponse<Any> =
    api.urge(novelId, count).await()
