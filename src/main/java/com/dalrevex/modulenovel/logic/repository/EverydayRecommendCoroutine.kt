/*
 * Fetches the daily guided-read item for an id as an ApiResponse of ShelfItemBean through
 * NovelRepository's shared request wrapper.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 每日导读
 * */
internal suspend fun everydayRecommend(id: Int): ApiResponse<ShelfItemBean> {
    return NovelRepository.mysuspendRequest(NovelRepository.service.everydayRecommend(id))
}
