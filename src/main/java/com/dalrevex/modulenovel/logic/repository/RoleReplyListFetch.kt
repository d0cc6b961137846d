/*
 * Loads one page of replies under a role comment, using the three-argument roleCommentList with
 * commentId, roleId and page via CommentRepository.request.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.CommentItemBean
import com.dalrevex.modulecommon.bean.CommentListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 角色评论回复列表异步查询
 */
class RoleReplyListFetch(
    private val commentId: Int,
     roleId: Int,
    private val page: Int,
) {
    /**
     * roleId is not stored as a property; this lambda captures the constructor parameter, which
     * Kotlin allows in initializers.
     */
    val data: suspend () -> ApiResponse<CommentListBean<CommentItemBean>> = {
        CommentRepository.request(
            CommentRepository.commentApiService.roleCommentList(
               commentId,
                roleId,
                page
            )
        )
    }
}
