/*
 * Deletes a novel comment by id through CommentRepository, returning an ApiResponse whose payload
 * type is Any.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun delNovelComment(
    id: Int
): ApiResponse<Any> {
    return CommentRepository.request(CommentRepository.service.deleteNovelComment(id))
}
