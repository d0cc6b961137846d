/*
 * Builds the bookshelf-add service call for one novel id, then passes it to executeCall.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.union_basic.network.ApiResponse

/**
 * AddBookshelfNew
 * 添加小说到书架
 * @param novelId 小说id
 */
suspend fun NovelRepository.AddBookshelfNewSuspend(novelId: Int): ApiResponse<Any> {
    val call = service.addBookshelfNew(novelId)
    return executeCall(call)
}
