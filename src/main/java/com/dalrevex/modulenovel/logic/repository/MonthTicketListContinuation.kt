package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 获取月票小说列表
 */
internal suspend fun NovelRepository.monthTicketListNew(
    sort: Int,
    beginTime: String,
    endTime: String,
    dynastyId: String,
    pageSize: Int,
    limit: Int
): ApiResponse<PageListBean<NovelItemBean>> =
    api.monthTicketListNew(
        sort = sort,
        beginTime = beginTime,
        endTime = endTime,
        dynastyId = dynastyId,
        pageSize = pageSize,
        limit = limit
    ).await()
