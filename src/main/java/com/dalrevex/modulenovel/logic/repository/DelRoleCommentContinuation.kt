/*
 * Deletes a role comment through the service's deleteNovelRolePost call, returning the
 * ApiResponse<Any> from CommentRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

suspend fun delRoleComment(id: Int): ApiResponse<Any> {
    return CommentRepository.request(CommentRepository.service.deleteNovelRolePost(id))
}
