/*
 * Sends a like for id with type and value. The response is typed Any?, so callers get no typed
 * body.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun novelLike(
    id: Int,
    type: Int,
    value: Int
): ApiResponse<Any?> {
    val repository = CommentRepository
    val cmdBuilder = repository.getService().likeNovel(
        id,
        type,
        value
    )
    return repository.request(cmdBuilder)
}
