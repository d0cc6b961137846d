/*
 * Deletes a novel reply by id, returning the ApiResponse<Any> produced by
 * CommentRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun delNovelReply(id: Int): ApiResponse<Any> {
    return CommentRepository.request(CommentRepository.service.deleteNovelReply(id))
}
