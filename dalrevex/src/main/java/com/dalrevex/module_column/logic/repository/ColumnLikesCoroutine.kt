package com.dalrevex.module_column.logic.repository

import app.column2.ColumnMessageItemBean
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

/**
 * Fetches one page of likes on the user's column content.
 */
suspend fun getColumnLikes(pageNo: Int): ApiResponse<PageListBean<ColumnMessageItemBean>> {
    return ColumnRepository.request(ColumnRepository.api.getColumnLikeList(pageNo))
}
