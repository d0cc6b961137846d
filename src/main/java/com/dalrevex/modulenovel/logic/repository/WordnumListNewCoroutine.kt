/*
 * Fetches one page of novels for a type and keyword, with the page size given by limit, via
 * service.wordnumListNew.
 */
package com.dalrevex.modulenovel.logic.repository

import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse
import app.novel.bean.NovelItemBean

internal suspend fun wordnumListNew(
    type: Int, page: Int, limit: Int, keyword: String
): ApiResponse<PageListBean<NovelItemBean>> {
    // Unlike fansListNew, no id is sent, and the arguments pass through in order.
    return NovelRepository.mysuspendRequest(
        NovelRepository.service.wordnumListNew(type, page, limit, keyword)
    )
}
