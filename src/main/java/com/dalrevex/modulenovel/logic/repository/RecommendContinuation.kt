/*
 * Asks the service for an AI recommendation without arguments and returns the response through
 * NovelRepository.apiCall.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun recommendContinuation (): ApiResponse<ShelfItemBean> {
    val it = NovelRepository.service.aiRecommend()
    return NovelRepository.apiCall(it)
}
