/*
 * Fetches one page of a fan list for an id, filtered by type and keyword, as an ApiResponse of
 * paged novel items.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.novel.bean.NovelItemBean

internal suspend fun fansListNew(
    id: Int, page: Int, limit: Int, type: Int, keyword: String
): ApiResponse<PageListBean<NovelItemBean>> {
    // All five arguments go to the service unchanged, so paging and page size are set by the
    // caller.
    return NovelRepository.mysuspendRequest(
        NovelRepository.service.fansListNew(id, page, limit, type, keyword)
    )
}
