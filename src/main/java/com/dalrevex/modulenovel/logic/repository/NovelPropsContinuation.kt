package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 给小说赠送道具
 */
internal suspend fun NovelRepository.novelProps(novelId: Int, count: Int): ApiResponse<Any> =
    api.novelProps(novelId, count).await()
