/*
 * Loads one page of comments for a role, passing roleId and page to roleCommentList through
 * CommentRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 角色评论列表异步查询
 */
class RoleCommentListFetch(
    private val roleId: Int,
    private val page: Int,
) {
    /**
     * Invoking data again repeats the same page query with the same values.
     */
    val data: suspend () -> ApiResponse<CommentListBean<CommentItemBean>> = {
        CommentRepository.request(
            CommentRepository.commentApiService.roleCommentList(
                roleId,
                page
            )
        )
    }
}
