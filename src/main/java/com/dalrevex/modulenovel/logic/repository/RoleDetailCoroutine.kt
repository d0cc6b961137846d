/*
 * Fetches one role by id via getNovelRoleDetail, returning the awaited NovelRoleBean response.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelRoleBean
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun NovelRepository.roleDetailCoroutine(id: Int): ApiResponse<NovelRoleBean> {
    return getService().getNovelRoleDetail(id).awaitCall()
}
