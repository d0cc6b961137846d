/*
 * Adds a reply on a chapter; unlike addChapterComment it takes no chapterId, and replyId and type
 * may be null.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun addChapterReply(
    id: Int,
    replyId: Int?,
    content: String,
    title: String,
    type: Int?
): ApiResponse<CommentItemBean> {
    // Arguments go to the service in the order id, replyId, content, title, type, matching this
    // function's parameter order.
    return CommentRepository.request(
        CommentRepository.service.addChapterReply(
            id,
            replyId,
            content,
            title,
            type
        )
    )
}
