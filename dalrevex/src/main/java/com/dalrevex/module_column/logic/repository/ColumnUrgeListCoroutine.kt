/*
 * Suspends while ColumnRepository.request runs the API's getColumnUrgeList call for one column id
 * and page number, returning the typed ApiResponse.
 */
package com.dalrevex.module_column.logic.repository

import app.column2.ColumnFansItemBean
import app.column2.ColumnUrgeListBean
import com.dalrevex.union_basic.network.ApiResponse

suspend fun columnUrgeList(columnId: Int, pageNo: Int): ApiResponse<ColumnUrgeListBean<ColumnFansItemBean>> {
    return ColumnRepository.request(ColumnRepository.api.getColumnUrgeList(columnId, pageNo))
}
