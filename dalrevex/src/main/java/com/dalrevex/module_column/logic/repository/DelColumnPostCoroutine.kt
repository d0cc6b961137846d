package com.dalrevex.module_column.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * Deletes one column post by article id; the response body is untyped.
 */
suspend fun delColumnPost(articleId: Int): ApiResponse<Any> {
    return ColumnRepository.request(ColumnRepository.api.deleteColumnPost(articleId))
}
