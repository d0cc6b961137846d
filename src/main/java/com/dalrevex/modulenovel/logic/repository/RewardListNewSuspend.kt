package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import novelbean.BookCard

/**
 * RewardListNew
 * @param roleId 角色id
 * @param page 页数
 * @param pageSize 页行数
 * @param type 类型
 * @param keyword 关键字
 * @return 分页信息 + data
 */
suspend fun NovelRepository.RewardListNewSuspend(roleId: Int, page: Int, pageSize: Int, type: Int, keyword: String): ApiResponse<PageListBean<BookCard>> {
    // Arguments go by position in the service method's order. keyword is non-null, so pass an
    // empty string rather than null.
    val call = service.rewardListNew(roleId, page, pageSize, type, keyword)
    return executeCall(call)
}
