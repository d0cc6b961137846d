package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.MarkItem
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 获取小说标记列表
 */
internal suspend fun NovelRepository.novelMarkList(
    novelId: Int, page: Int
): ApiResponse<PageListBean<MarkItem>> = api.novelRoleLike(novelId, page).await()
