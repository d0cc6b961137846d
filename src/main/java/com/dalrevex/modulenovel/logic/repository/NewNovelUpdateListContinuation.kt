/*
 * Fetches the novel update list for a type id and tags; unlike the paged calls beside it, it sends
 * no page number, so callers get one fixed list.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun newNovelUpdateListContinuation (typeId: Int, tags: Int): ApiResponse<PageListBean<NovelItemBean>> {
    val it = NovelRepository.service.newNovelUpdateList(typeId = typeId, tags = tags)
    return NovelRepository.apiCall(it)
}
