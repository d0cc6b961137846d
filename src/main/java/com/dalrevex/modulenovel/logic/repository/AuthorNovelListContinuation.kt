/*
 * Requests one page of another author's novels, passing the author id and page by name, and
 * returns what NovelRepository.apiCall makes of the response.
 */
package com.dalrevex.modulenovel.logic.repository

import app.novel.bean.NovelItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun authorNovelListContinuation (otherAuthorId: Int, page: Int): ApiResponse<PageListBean<NovelItemBean>> {
    val it = NovelRepository.service.authorNovelList(otherAuthorId = otherAuthorId, page = page)
    return NovelRepository.apiCall(it)
}
