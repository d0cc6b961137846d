/*
 * Deletes one novel mark by its string id through NovelRepository's service and returns the
 * wrapped string response.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

class DelNovelMarkCall(private val markId: String) {
    suspend operator fun invoke(): ApiResponse<String> =
        with(NovelRepository) { service.delNovelMark(markId).request() }
}
