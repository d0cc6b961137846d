/*
 * Sends one browse-record delete request; the id may be null and is passed unchanged.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

internal class DelBrowseRecordLambda(
    private val id: Int?,
) {
    suspend fun fetch(): ApiResponse<Any> = with(NovelRepository) {
        novelService.delBrowseRecord(id).awaitResponse()
    }
}
