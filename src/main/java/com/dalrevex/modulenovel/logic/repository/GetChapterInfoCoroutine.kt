/*
 * Sends novelId and chapterId, in that order, to getChapterInfo and returns the awaited
 * NovelDetailsBean response.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelDetailsBean
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun NovelRepository.getChapterInfoCoroutine(
  novelId: Int,
  chapterId: Int,
): ApiResponse<NovelDetailsBean> {
  return getService().getChapterInfo(novelId, chapterId).awaitCall()
}
