/*
 * Asks the comment service to add a comment to id: getService builds the call from id, content and
 * type, and request suspends until it yields an ApiResponse holding a CommentItemBean.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun addSpecialComment(
    id: Int,
    content: String,
    type: Int?
): ApiResponse<CommentItemBean> {
    val repository = CommentRepository
    val cmdBuilder = repository.getService().addSpecialComment(
        id,
        content,
        type
    )
    return repository.request(cmdBuilder)
}
