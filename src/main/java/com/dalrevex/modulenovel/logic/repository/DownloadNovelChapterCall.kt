/*
 * Fetches one chapter's content through the service's download-with-encrypt endpoint, using the
 * stored novel id, chapter id and type, and returns it wrapped in an ApiResponse.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelChapterContent
import com.dalrevex.union_basic.network.ApiResponse

class DownloadNovelChapterCall(
    private val novelId: Int,
    private val chapterId: Int,
    private val type: Int
) {
    suspend operator fun invoke(): ApiResponse<NovelChapterContent> =
        with(NovelRepository) { service.downloadNovelChapterWithEncrypt(novelId, chapterId, type).request() }
}
