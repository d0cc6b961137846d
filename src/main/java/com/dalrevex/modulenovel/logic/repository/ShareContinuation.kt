/*
 * Requests share data for one novel id and returns the response as processed by
 * NovelRepository.apiCall.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.ShareNovelBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun shareContinuation (novelId: Int): ApiResponse<ShareNovelBean> {
    val it = NovelRepository.service.share(novelId)
    return NovelRepository.apiCall(it)
}
