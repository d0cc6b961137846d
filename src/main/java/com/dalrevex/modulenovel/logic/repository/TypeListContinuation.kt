/*
 * Gets the list of novel sorts for one type id from the service, wrapped by
 * NovelRepository.apiCall.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelSort
import com.dalrevex.union_basic.network.ApiResponse

suspend fun typeListContinuation (typeId: Int): ApiResponse<List<NovelSort>> {
    val it = NovelRepository.service.getTypeList(typeId)
    return NovelRepository.apiCall(it)
}
