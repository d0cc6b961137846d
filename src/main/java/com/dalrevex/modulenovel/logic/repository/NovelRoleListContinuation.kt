package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelRoleBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 获取小说角色列表
 */
internal suspend fun NovelRepository.novelRoleList(novelId: Int): ApiResponse<PageListBean<NovelRoleBean>> =
    api.myGetNovelLike(novelId).await()
