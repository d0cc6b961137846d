/*
 * Adds a comment to a chapter by passing id, chapterId, content, title and nullable type to the
 * service, then returning the ApiResponse that CommentRepository.request produces.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun addChapterComment(
    id: Int,
    chapterId: Int,
    content: String,
    title: String,
    type: Int?
): ApiResponse<CommentItemBean> {
    return CommentRepository.request(
        CommentRepository.service.addChapterComment(
            id,
            chapterId,
            content,
            title,
            type
        )
    )
}
