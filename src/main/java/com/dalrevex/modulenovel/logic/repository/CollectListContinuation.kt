package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 获取书架小说列表
 */
internal suspend fun NovelRepository.collectListNew(
    type: Int,
    readLately: Int,
    page: Int,
    size: Int,
    groupId: String
): ApiResponse<PageListBean<NovelItemBean>> =
    api.collectListNew(type, readLately, page, size, groupId).await()
