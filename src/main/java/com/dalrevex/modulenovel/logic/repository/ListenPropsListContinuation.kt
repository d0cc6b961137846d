package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.GiftItemBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * 获取听书道具列表
 */
internal suspend fun NovelRepository.listenPropsList(
    name: String
): ApiResponse<List<GiftItemBean>> =
    api.listenPropsList(name = name).await()
