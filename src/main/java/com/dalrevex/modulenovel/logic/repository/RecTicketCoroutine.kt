/*
 * Sends the id and page to service.recTicket through the shared wrapper, and leaves the response
 * body untyped as Any.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun recTicket(id: Int, page: Int): ApiResponse<Any> {
    return NovelRepository.mysuspendRequest(
        NovelRepository.service.recTicket(id, page)
    )
}
