/*
 * Adds a reply under replyId by the same two steps: the service builds the call, then
 * CommentRepository.request awaits it. The nullable type is passed on unchanged.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun addSpecialReply(
    id: Int,
    content: String,
    replyId: Int,
    type: Int?
): ApiResponse<CommentItemBean> {
    val repository = CommentRepository
    val cmdBuilder = repository.getService().addSpecialReply(
        id,
        content,
        replyId,
        type
    )
    return repository.request(cmdBuilder)
}
