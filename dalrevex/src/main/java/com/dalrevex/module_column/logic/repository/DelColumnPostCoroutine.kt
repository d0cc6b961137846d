package com.dalrevex.module_column.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * Deletes one column post by its id; the response body is untyped.
 */
suspend fun delColumnPost(postId: Int): ApiResponse<Any> {
    return ColumnRepository.request(ColumnRepository.api.deleteColumnPost(postId))
}
