/*
 * Loads role comments through service.getNovelRolePostList; entries of the returned PageListBean
 * may be null RoleCommentBean values.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.novel.bean.RoleCommentBean

/**
 * RoleCommentList
 * 角色评论列表
 * @param roleId 角色id
 * @return 角色评论列表
 */
suspend fun NovelRepository.RoleCommentListSuspend(roleId: Int, page: Int): ApiResponse<PageListBean<RoleCommentBean?>> {
    // Both roleId and page are forwarded unchanged, with no defaults or bounds applied here.
    val call = service.getNovelRolePostList(roleId, page)
    return executeCall(call)
}
