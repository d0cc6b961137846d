package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 给小说赠送月票
 */
internal suspend fun NovelRepository.monthTicket(novelId: Int, count: Int): ApiResponse<Any> =
    api.monthTicket(novelId, count).await()
