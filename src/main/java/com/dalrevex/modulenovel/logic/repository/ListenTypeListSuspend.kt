/*
 * Loads the listen categories in one unpaged call, resolved through awaitResponse into an
 * ApiResponse list.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelSortBean as NovelSort
import com.dalrevex.union_basic.network.ApiResponse

//听书分类列表
suspend fun ListenRepository.listenTypeListSuspend(): ApiResponse<List<NovelSort>> {
    return awaitResponse(apiService.listenTypeList())
}
