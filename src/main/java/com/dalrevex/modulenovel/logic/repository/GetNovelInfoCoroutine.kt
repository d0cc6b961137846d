/*
 * Looks up one novel by novelId through getNovelInfo and returns the awaited NovelDetailsBean
 * response.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelDetailsBean
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun NovelRepository.getNovelInfoCoroutine(novelId: Int): ApiResponse<NovelDetailsBean> {
    return getService().getNovelInfo(novelId).awaitCall()
}
