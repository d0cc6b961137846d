/*
 * Reads one chapter's content through the service's read-with-encrypt endpoint, using the stored
 * novel id, chapter id and type, and returns the wrapped content.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelChapterContent
import com.dalrevex.union_basic.network.ApiResponse

class ReadNewCall(
    private val novelId: Int,
    private val chapterId: Int,
    private val type: Int
) {
    suspend operator fun invoke(): ApiResponse<NovelChapterContent> =
        with(NovelRepository) { service.readWithEncrypt(novelId, chapterId, type).request() }
}
