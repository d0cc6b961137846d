/*
 * Posts a new booklist comment through CommentRepository's service and returns the ApiResponse
 * from CommentRepository.request; type may be null.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun addBooklistComment(
    id: Int,
    content: String,
    type: Int?,
): ApiResponse<CommentItemBean> {
    return CommentRepository.request(CommentRepository.service.addBooklistComment(id, content, type))
}
