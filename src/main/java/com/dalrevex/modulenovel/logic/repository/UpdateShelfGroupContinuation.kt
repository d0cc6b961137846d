package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * 修改小说组名 name
 */
internal suspend fun NovelRepository.updateShelfGroupNew(
    name: String,
    groupId: Int
): ApiResponse<String> = api.updateShelfGroupNew(name, groupId).await()
