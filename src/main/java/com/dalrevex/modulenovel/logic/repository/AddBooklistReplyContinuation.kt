/*
 * Posts a reply on a booklist through CommentRepository; type is required here, while replyId may
 * be null and is forwarded unchanged.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun addBooklistReply(
    id: Int,
    content: String,
    type: Int,
    replyId: Int?
): ApiResponse<CommentItemBean> {
    return CommentRepository.request(CommentRepository.service.addBooklistReply(id, content, type, replyId))
}
