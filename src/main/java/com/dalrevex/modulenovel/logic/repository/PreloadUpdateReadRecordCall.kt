/*
 * Sends a reading-progress record for one chapter, made of novel id, chapter id, progress string
 * and type, to the preload update endpoint, with the response body typed only as Any.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

class PreloadUpdateReadRecordCall(
    private val novelId: Int,
    private val chapterId: Int,
    private val progress: String,
    private val type: Int,
) {
    suspend operator fun invoke(): ApiResponse<Any> =
        with(NovelRepository) { service.preloadUpdateReadRecord(novelId, chapterId, progress, type).request() }
}
