/*
 * Suspends to fetch one page of column sublog records for the given id through UserRepository's
 * service, returning the ApiResponse.
 */
package com.dalrevex.modulemy.logic.repository

import app.bean.RecordLog
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.union_basic.network.ApiResponse

internal suspend fun columnSublogFetch(id: String, page: Int): ApiResponse<PageListBean<RecordLog>> {
    return with(UserRepository) {
        getServiceOf().columnSublog(id, page).awaitResult()
    }
}
